// Small working replacement of the platform's stored bar chart layer.
package com.zalberio.midev.mapping.resource;

import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.mapping.layers.bar.BarLayer;
import com.zalberio.midev.mapping.layers.bar.IBarLayer;

/** A bar chart layer stored as a resource; its table is loaded again after a read. */
@XmlRootElement(name = "NamedBarLayer")
public class NamedBarLayer extends NamedChartLayer<BarLayer> implements IBarLayer {

    private static final long serialVersionUID = 1L;

    private NamedBarLayer() {
    }

    public NamedBarLayer(BarLayer layer, String name) {
        super(layer, name);
    }
}
