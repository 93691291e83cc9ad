// Small working replacement of the platform's stored line chart layer.
package com.zalberio.midev.mapping.resource;

import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.mapping.layers.linechart.ILineChartLayer;
import com.zalberio.midev.mapping.layers.linechart.LineChartLayer;

/** A line chart layer stored as a resource; its table is loaded again after a read. */
@XmlRootElement(name = "NamedLineChartLayer")
public class NamedLineChartLayer extends NamedChartLayer<LineChartLayer> implements ILineChartLayer {

    private static final long serialVersionUID = 1L;

    private NamedLineChartLayer() {
    }

    public NamedLineChartLayer(LineChartLayer layer, String name) {
        super(layer, name);
    }
}
