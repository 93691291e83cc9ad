// Small working replacement of the platform's stored graduated symbol layer.
package com.zalberio.midev.mapping.resource;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.mapping.IObjectThemeLayer;
import com.zalberio.midev.mapping.GraduatedSymbolLayer;

/** A graduated symbol layer stored as a resource; its table is loaded again after a read. */
@XmlRootElement(name = "NamedGraduatedSymbolLayer")
public class NamedGraduatedSymbolLayer extends NamedLayerResource implements IObjectThemeLayer {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "GraduatedSymbolLayer")
    private GraduatedSymbolLayer m_layer;

    private NamedGraduatedSymbolLayer() {
    }

    public NamedGraduatedSymbolLayer(GraduatedSymbolLayer layer, String name) {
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
}
