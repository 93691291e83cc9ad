// Small working replacement of the platform's stored group layer.
package com.zalberio.midev.mapping.resource;

import java.util.Iterator;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.mapping.GroupLayer;
import com.zalberio.midev.mapping.IGroupLayer;
import com.zalberio.midev.mapping.ILayer;
import com.zalberio.midev.mapping.ILayerList;

/** A group layer stored as a resource; its layers are loaded again after a read. */
@XmlRootElement(name = "NamedGroupLayer")
public class NamedGroupLayer extends NamedLayerResource implements IGroupLayer {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "GroupLayer")
    private GroupLayer m_layer;

    private NamedGroupLayer() {
    }

    public NamedGroupLayer(GroupLayer layer, String name) {
        super(name);
        m_layer = layer;
    }

    @Override
    protected AbstractLayer layer() {
        return m_layer;
    }

    @Override
    public int size() {
        return m_layer.size();
    }

    @Override
    public ILayer get(int index) {
        return m_layer.get(index);
    }

    @Override
    public ILayer get(String layerId) {
        return m_layer.get(layerId);
    }

    @Override
    public ILayerList getGroupLayerList() {
        return m_layer.getGroupLayerList();
    }

    @Override
    public Iterator<ILayer> iterator() {
        return m_layer.iterator();
    }
}
