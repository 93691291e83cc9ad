// Small working replacement of the platform's stored map and view.
package com.zalberio.midev.mapping.resource;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import com.zalberio.midev.feature.MapView;
import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.mapping.IMapAndView;
import com.zalberio.midev.mapping.Map;
import com.zalberio.midev.mapping.MapAndView;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.tabledepot.TableDepot;

/** A map and its view stored as a resource; the map's layers are loaded again after a read. */
@XmlRootElement(name = "NamedMapAndView")
@XmlSeeAlso(AbstractLayer.class)
public class NamedMapAndView extends Resource implements IMapAndView {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "MapAndView")
    private MapAndView m_mapAndView;

    private NamedMapAndView() {
    }

    public NamedMapAndView(MapAndView mapAndView, String name) {
        super(name);
        m_mapAndView = mapAndView;
    }

    @Override
    public MapView getView() {
        return m_mapAndView.getView();
    }

    @Override
    protected void afterLoad(Session session, TableDepot depot) {
        ((Map) m_mapAndView.getMap()).link(session, depot);
    }
}
