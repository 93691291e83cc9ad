// Small working replacement of the platform's map-and-view.
package com.zalberio.midev.mapping;

import javax.xml.bind.annotation.XmlElement;

import com.zalberio.midev.feature.MapView;

/** A map with its view. */
public class MapAndView implements IMapAndView {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Map")
    private Map m_map;
    @XmlElement(name = "MapView")
    private MapView m_view;

    private MapAndView() {
    }

    public MapAndView(IMap map, MapView view) {
        m_map = (Map) map;
        m_view = view;
    }

    public IMap getMap() {
        return m_map;
    }

    @Override
    public MapView getView() {
        return m_view;
    }
}
