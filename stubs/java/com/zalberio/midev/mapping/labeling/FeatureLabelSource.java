// Small working replacement of the platform's feature label source.
package com.zalberio.midev.mapping.labeling;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.mapping.ResourceRef;
import com.zalberio.midev.mapping.labeling.thematics.LabelStyleOverride;
import com.zalberio.midev.mapping.thematics.ModifierList;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * Labels the features of a stored table, kept as its path (attribute resourceID) and loaded again after
 * a read.
 */
@XmlSeeAlso(AbstractLayer.class)
public class FeatureLabelSource implements IFeatureLabelSource {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "name")
    private String m_name;
    @XmlAttribute(name = "resourceID")
    private String m_tablePath;
    @XmlTransient
    private ITable m_table;
    private FeatureLabelInfoBuilder m_labelInfoBuilder;
    private LabelProperties m_baseProperties;
    private Boolean m_renderable;
    @XmlElement(name = "VisibilityConstraint")
    private List<IVisibilityConstraint> m_visibilityConstraints = new ArrayList<>();
    private ModifierList<LabelStyleOverride> m_modifiers = new ModifierList<>();

    private FeatureLabelSource() {
    }

    public FeatureLabelSource(ITable table, FeatureLabelInfoBuilder builder) {
        m_table = table;
        m_tablePath = ResourceRef.pathOf(table);
        m_labelInfoBuilder = builder;
    }

    @Override
    public ITable getTable() {
        return m_table;
    }

    public FeatureLabelInfoBuilder getLabelInfoBuilder() {
        return m_labelInfoBuilder;
    }

    public void setBaseProperties(LabelProperties properties) {
        m_baseProperties = properties;
    }

    public void setRenderable(Boolean renderable) {
        m_renderable = renderable;
    }

    public void setName(String name) {
        m_name = name;
    }

    /** @return the live list of visibility constraints */
    public List<IVisibilityConstraint> getVisibilityConstraints() {
        return m_visibilityConstraints;
    }

    /** @return the live label overrides, by identifier */
    public ModifierList<LabelStyleOverride> getFeatureLabelModifierList() {
        return m_modifiers;
    }

    /**
     * Loads the table after a read.
     *
     * @param session the session that read the source
     * @param depot   the table depot of the read, may be null
     */
    public void link(Session session, TableDepot depot) {
        m_table = (ITable) session.getResource(m_tablePath, depot == null ? new TableDepot() : depot);
    }
}
