// Small working replacement of the platform's layer base: identity, constraints and storage.
package com.zalberio.midev.mapping;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import com.zalberio.midev.geometry.impl.Point;
import com.zalberio.midev.mapping.labeling.TextLabelProperties;
import com.zalberio.midev.mapping.labeling.thematics.LabelStyleOverride;
import com.zalberio.midev.mapping.thematics.DotDensityTheme;
import com.zalberio.midev.mapping.thematics.FeatureStyleOverride;
import com.zalberio.midev.mapping.thematics.IndividualValueTheme;
import com.zalberio.midev.mapping.thematics.RangeTheme;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.style.AreaStyle;
import com.zalberio.midev.style.BitmapSymbol;
import com.zalberio.midev.style.CompositeStyle;
import com.zalberio.midev.style.FillRendition;
import com.zalberio.midev.style.FontImpl;
import com.zalberio.midev.style.FontSymbol;
import com.zalberio.midev.style.GridStyle;
import com.zalberio.midev.style.Interior;
import com.zalberio.midev.style.LineStyle;
import com.zalberio.midev.style.NamedStyle;
import com.zalberio.midev.style.PointStyle;
import com.zalberio.midev.style.RasterStyle;
import com.zalberio.midev.style.TextStyle;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * Base of the layers: a UUID made once and kept in storage, the live visibility constraints, the
 * renderable flag and the description. It also names, for the XML binding, every class that is
 * stored under an interface type.
 */
@XmlSeeAlso({AreaStyle.class, BitmapSymbol.class, CompositeStyle.class, FillRendition.class, FontImpl.class,
        FontSymbol.class, GridStyle.class, Interior.class, LineStyle.class, PointStyle.class, RasterStyle.class,
        TextStyle.class, ZoomVisibilityConstraint.class, ScaleVisibilityConstraint.class, RangeTheme.class,
        IndividualValueTheme.class, DotDensityTheme.class, FeatureStyleOverride.class, TextLabelProperties.class,
        LabelStyleOverride.class, NamedStyle.class, Point.class})
public abstract class AbstractLayer implements ILayer {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "layerId")
    private String m_layerId = UUID.randomUUID().toString();
    @XmlAttribute(name = "name")
    private String m_name;
    @XmlElement(name = "VisibilityConstraint")
    private List<IVisibilityConstraint> m_visibilityConstraints = new ArrayList<>();
    private boolean m_renderable = true;
    private String m_description;

    protected AbstractLayer() {
    }

    protected AbstractLayer(String name) {
        m_name = name;
    }

    @Override
    public String getLayerId() {
        return m_layerId;
    }

    @Override
    public List<IVisibilityConstraint> getVisibilityConstraints() {
        return m_visibilityConstraints;
    }

    @Override
    public void setRenderable(boolean renderable) {
        m_renderable = renderable;
    }

    @Override
    public boolean isRenderable() {
        return m_renderable;
    }

    @Override
    public void setDescription(String description) {
        m_description = description;
    }

    /**
     * Loads the resources this layer refers to, once it has been read from storage.
     *
     * @param session the session that read it
     * @param depot   the table depot of the read, may be null
     */
    public void link(Session session, TableDepot depot) {
    }
}
