// Plain stand-in for the Analyst client's MapView: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.impl.Point;

/**
 * Initial and allowed view of the project map; bounds, unit and centre may be null.
 */
@XmlType(name = "AnalystMapView")
public class MapView implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "EntireBounds")
    private Envelope m_entireBounds;
    @XmlElement(name = "RestrictedBounds")
    private Envelope m_restrictedBounds;
    @XmlAttribute(name = "unit")
    private UnitType m_unit;
    @XmlElement(name = "InitialCentre", type = Point.class)
    private IPoint m_initialCentre;
    @XmlAttribute(name = "initialZoom")
    private int m_initialZoom;
    @XmlAttribute(name = "searchZoom")
    private int m_searchZoom;
    @XmlAttribute(name = "minZoomLevel")
    private int m_minZoomLevel;
    @XmlAttribute(name = "maxZoomLevel")
    private int m_maxZoomLevel;

    private MapView() {
    }

    public MapView(Envelope entireBounds,
            Envelope restrictedBounds,
            UnitType unit,
            IPoint initialCentre,
            int initialZoom,
            int searchZoom,
            int minZoomLevel,
            int maxZoomLevel) {
        m_entireBounds = entireBounds;
        m_restrictedBounds = restrictedBounds;
        m_unit = unit;
        m_initialCentre = initialCentre;
        m_initialZoom = initialZoom;
        m_searchZoom = searchZoom;
        m_minZoomLevel = minZoomLevel;
        m_maxZoomLevel = maxZoomLevel;
    }
}
