// Small working replacement of the platform's stored pie chart layer.
package com.zalberio.midev.mapping.resource;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.mapping.IObjectThemeLayer;
import com.zalberio.midev.mapping.thematics.Category;
import com.zalberio.midev.mapping.layers.pie.PieLayer;
import com.zalberio.midev.mapping.layers.pie.IPieLayer;

/** A pie chart layer stored as a resource; its table is loaded again after a read. */
@XmlRootElement(name = "NamedPieLayer")
public class NamedPieLayer extends NamedLayerResource implements IObjectThemeLayer, IPieLayer {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "PieLayer")
    private PieLayer m_layer;

    private NamedPieLayer() {
    }

    public NamedPieLayer(PieLayer layer, String name) {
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
