// Small working replacement of the platform's stored bar chart layer.
package com.zalberio.midev.mapping.resource;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.mapping.IObjectThemeLayer;
import com.zalberio.midev.mapping.thematics.Category;
import com.zalberio.midev.mapping.layers.bar.BarLayer;
import com.zalberio.midev.mapping.layers.bar.IBarLayer;

/** A bar chart layer stored as a resource; its table is loaded again after a read. */
@XmlRootElement(name = "NamedBarLayer")
public class NamedBarLayer extends NamedLayerResource implements IObjectThemeLayer, IBarLayer {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "BarLayer")
    private BarLayer m_layer;

    private NamedBarLayer() {
    }

    public NamedBarLayer(BarLayer layer, String name) {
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
