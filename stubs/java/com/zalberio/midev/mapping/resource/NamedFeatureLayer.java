// Small working replacement of the platform's stored feature layer.
package com.zalberio.midev.mapping.resource;

import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.mapping.FeatureLayer;
import com.zalberio.midev.mapping.IFeatureLayer;

/** A feature layer stored as a resource; its table is loaded again after a read. */
@XmlRootElement(name = "NamedFeatureLayer")
public class NamedFeatureLayer extends NamedLayerResource<FeatureLayer> implements IFeatureLayer {

    private static final long serialVersionUID = 1L;

    private NamedFeatureLayer() {
    }

    public NamedFeatureLayer(FeatureLayer layer, String name) {
        super(layer, name);
    }

    @Override
    public Envelope getBounds() {
        return layer().getBounds();
    }

    @Override
    public String getRasterColumn() {
        return layer().getRasterColumn();
    }

    @Override
    public CoordSys getCoordSys() {
        return layer().getCoordSys();
    }
}
