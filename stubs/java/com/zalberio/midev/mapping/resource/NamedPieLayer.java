// Small working replacement of the platform's stored pie chart layer.
package com.zalberio.midev.mapping.resource;

import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.mapping.layers.pie.IPieLayer;
import com.zalberio.midev.mapping.layers.pie.PieLayer;

/** A pie chart layer stored as a resource; its table is loaded again after a read. */
@XmlRootElement(name = "NamedPieLayer")
public class NamedPieLayer extends NamedChartLayer<PieLayer> implements IPieLayer {

    private static final long serialVersionUID = 1L;

    private NamedPieLayer() {
    }

    public NamedPieLayer(PieLayer layer, String name) {
        super(layer, name);
    }
}
