// Small working replacement of the platform's named layer base: a stored layer.
package com.zalberio.midev.mapping.resource;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.mapping.FeatureLayer;
import com.zalberio.midev.mapping.GraduatedSymbolLayer;
import com.zalberio.midev.mapping.GroupLayer;
import com.zalberio.midev.mapping.ILayer;
import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.mapping.labeling.LabelLayer;
import com.zalberio.midev.mapping.layers.bar.BarLayer;
import com.zalberio.midev.mapping.layers.linechart.LineChartLayer;
import com.zalberio.midev.mapping.layers.pie.PieLayer;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * A layer stored as a resource: it wraps a layer, written as one element named after the layer's class,
 * delegates to it and loads its references after a read.
 *
 * @param <L> the type of the wrapped layer
 */
@XmlTransient
public abstract class NamedLayerResource<L extends AbstractLayer> extends Resource implements ILayer {

    private static final long serialVersionUID = 1L;

    @XmlElements({@XmlElement(name = "FeatureLayer", type = FeatureLayer.class),
            @XmlElement(name = "GroupLayer", type = GroupLayer.class),
            @XmlElement(name = "LabelLayer", type = LabelLayer.class),
            @XmlElement(name = "GraduatedSymbolLayer", type = GraduatedSymbolLayer.class),
            @XmlElement(name = "BarLayer", type = BarLayer.class),
            @XmlElement(name = "PieLayer", type = PieLayer.class),
            @XmlElement(name = "LineChartLayer", type = LineChartLayer.class)})
    private L m_layer;

    protected NamedLayerResource() {
    }

    protected NamedLayerResource(L layer, String name) {
        super(name);
        m_layer = layer;
    }

    /** @return the wrapped layer */
    protected L layer() {
        return m_layer;
    }

    @Override
    public String getLayerId() {
        return m_layer.getLayerId();
    }

    @Override
    public List<IVisibilityConstraint> getVisibilityConstraints() {
        return m_layer.getVisibilityConstraints();
    }

    @Override
    public void setRenderable(boolean renderable) {
        m_layer.setRenderable(renderable);
    }

    @Override
    public boolean isRenderable() {
        return m_layer.isRenderable();
    }

    @Override
    public void setDescription(String description) {
        m_layer.setDescription(description);
    }

    @Override
    protected void afterLoad(Session session, TableDepot depot) {
        m_layer.link(session, depot);
    }
}
