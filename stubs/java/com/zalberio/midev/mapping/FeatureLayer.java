// Small working replacement of the platform's feature layer.
package com.zalberio.midev.mapping;

import javax.xml.bind.annotation.XmlAttribute;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.data.ITable;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.util.FeatureUtilities;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.mapping.thematics.IFeatureStyleModifier;
import com.zalberio.midev.mapping.thematics.ModifierList;

/**
 * Draws the features of a table, with themes (style modifiers) and an optional label source, kept as
 * its path (attribute namedLabelSourceRef).
 */
public class FeatureLayer extends AbstractTableLayer implements IFeatureLayer {

    private static final long serialVersionUID = 1L;

    private Boolean m_showLineDirection;
    @XmlAttribute(name = "namedLabelSourceRef")
    private String m_namedLabelSourceRef;
    @SuppressWarnings("rawtypes")
    private ModifierList<IFeatureStyleModifier> m_modifiers = new ModifierList<>();

    private FeatureLayer() {
    }

    public FeatureLayer(ITable table, String name) {
        super(table, name);
    }

    public void setShowLineDirection(Boolean show) {
        m_showLineDirection = show;
    }

    public void setNamedLabelSourceRef(String path) {
        m_namedLabelSourceRef = path;
    }

    /** @return the live themes of the layer, by identifier */
    @SuppressWarnings("rawtypes")
    public ModifierList<IFeatureStyleModifier> getFeatureStyleModifierList() {
        return m_modifiers;
    }

    /** @return the extent of the raster column, else of the default geometry column */
    @Override
    public Envelope getBounds() {
        String raster = getRasterColumn();
        String column = raster != null ? raster
                : FeatureUtilities.getDefaultGeometryName(getTable().getMetadata().getAttributeDefinitions());
        return getTable().getMetadata().getEnvelope(column);
    }

    @Override
    public String getRasterColumn() {
        for (IAttributeDefinition definition : getTable().getMetadata().getAttributeDefinitions()) {
            if (definition.getDataType() == AttributeType.RASTER) {
                return definition.getName();
            }
        }
        return null;
    }

    @Override
    public CoordSys getCoordSys() {
        Envelope bounds = getBounds();
        return bounds == null || bounds.getSpatialInfo() == null ? null : bounds.getSpatialInfo().getCoordSys();
    }
}
