// Small working replacement of the platform's group layer.
package com.zalberio.midev.mapping;

import java.util.Iterator;
import java.util.List;

import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.repository.Session;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * A layer made of stored layers, kept as references (resourceID) and loaded again after a read; the
 * loaded layers take the group's visibility constraints again, as when the group was made.
 */
public class GroupLayer extends AbstractLayer implements IGroupLayer {

    private static final long serialVersionUID = 1L;

    @XmlTransient
    private final LayerList m_layers = new LayerList();
    @XmlElement(name = "Layer")
    private List<ResourceRef> m_refs;

    private GroupLayer() {
    }

    public GroupLayer(String name) {
        super(name);
    }

    @Override
    public int size() {
        return m_layers.size();
    }

    @Override
    public ILayer get(int index) {
        return m_layers.get(index);
    }

    @Override
    public ILayer get(String layerId) {
        return m_layers.find(layerId);
    }

    @Override
    public ILayerList getGroupLayerList() {
        return m_layers;
    }

    @Override
    public Iterator<ILayer> iterator() {
        return m_layers.iterator();
    }

    @Override
    public void link(Session session, TableDepot depot) {
        ResourceRef.load(m_refs, m_layers, ILayer.class, session, depot);
        for (ILayer layer : m_layers) {
            layer.getVisibilityConstraints().addAll(getVisibilityConstraints());
        }
    }

    private void beforeMarshal(Marshaller marshaller) {
        m_refs = ResourceRef.of(m_layers);
    }
}
