// Small working replacement of the platform's stored feature layer.
package com.zalberio.midev.mapping.resource;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.data.ITable;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.mapping.FeatureLayer;
import com.zalberio.midev.mapping.IFeatureLayer;

/** A feature layer stored as a resource; its table is loaded again after a read. */
@XmlRootElement(name = "NamedFeatureLayer")
public class NamedFeatureLayer extends NamedLayerResource implements IFeatureLayer {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "FeatureLayer")
    private FeatureLayer m_layer;

    private NamedFeatureLayer() {
    }

    public NamedFeatureLayer(FeatureLayer layer, String name) {
        super(name);
        m_layer = layer;
    }

    @Override
    protected AbstractLayer layer() {
        return m_layer;
    }

    /** @return the wrapped layer */
    public FeatureLayer getFeatureLayer() {
        return m_layer;
    }

    @Override
    public ITable getTable() {
        return m_layer.getTable();
    }

    @Override
    public Envelope getBounds() {
        return m_layer.getBounds();
    }

    @Override
    public String getRasterColumn() {
        return m_layer.getRasterColumn();
    }

    @Override
    public CoordSys getCoordSys() {
        return m_layer.getCoordSys();
    }
}
