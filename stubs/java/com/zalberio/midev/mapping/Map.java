// Small working replacement of the platform's map.
package com.zalberio.midev.mapping;

import java.util.List;

import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.repository.Session;
import com.zalberio.midev.tabledepot.TableDepot;

/** A named list of stored layers, kept as references (resourceID) and loaded again after a read. */
public class Map implements IMap {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "name")
    private String m_name;
    @XmlTransient
    private final LayerList m_layers = new LayerList();
    @XmlElement(name = "Layer")
    private List<ResourceRef> m_refs;

    public Map() {
    }

    @Override
    public ILayerList getLayers() {
        return m_layers;
    }

    @Override
    public void setName(String name) {
        m_name = name;
    }

    /**
     * Loads the layers after a read.
     *
     * @param session the session that read the map
     * @param depot   the table depot of the read
     */
    public void link(Session session, TableDepot depot) {
        ResourceRef.load(m_refs, m_layers, ILayer.class, session, depot);
    }

    private void beforeMarshal(Marshaller marshaller) {
        m_refs = ResourceRef.of(m_layers);
    }
}
