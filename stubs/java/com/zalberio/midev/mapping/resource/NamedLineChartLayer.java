// Small working replacement of the platform's stored line chart layer.
package com.zalberio.midev.mapping.resource;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.mapping.IObjectThemeLayer;
import com.zalberio.midev.mapping.thematics.Category;
import com.zalberio.midev.mapping.layers.linechart.LineChartLayer;
import com.zalberio.midev.mapping.layers.linechart.ILineChartLayer;

/** A line chart layer stored as a resource; its table is loaded again after a read. */
@XmlRootElement(name = "NamedLineChartLayer")
public class NamedLineChartLayer extends NamedLayerResource implements IObjectThemeLayer, ILineChartLayer {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "LineChartLayer")
    private LineChartLayer m_layer;

    private NamedLineChartLayer() {
    }

    public NamedLineChartLayer(LineChartLayer layer, String name) {
        super(name);
        m_layer = layer;
    }

    @Override
    protected AbstractLayer layer() {
        return m_layer;
    }

    @Override
    public ITable getTable() {
        return m_layer.getTable();
    }

    @Override
    public String getGeometryColumn() {
        return m_layer.getGeometryColumn();
    }

    @Override
    public List<Category> getCategoryList() {
        return m_layer.getCategoryList();
    }
}
