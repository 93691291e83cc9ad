// Plain stand-in for the Analyst client's BaseMap: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.geometry.Envelope;

/**
 * A base map; the service type may be null.
 */
@XmlType(name = "AnalystBaseMap")
public class BaseMap implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Properties")
    private MapProperties m_properties;
    @XmlAttribute(name = "friendlyName")
    private String m_friendlyName;
    @XmlAttribute(name = "service")
    private MapServiceType m_service;
    @XmlAttribute(name = "resourceID")
    private String m_resourceID;
    @XmlAttribute(name = "copyright")
    private String m_copyright;
    @XmlElement(name = "Envelope")
    private Envelope m_envelope;

    private BaseMap() {
    }

    public BaseMap(MapProperties properties, String friendlyName, MapServiceType service) {
        m_properties = properties;
        m_friendlyName = friendlyName;
        m_service = service;
    }

    public void setResourceID(String resourceID) {
        m_resourceID = resourceID;
    }

    public void setCopyright(String copyright) {
        m_copyright = copyright;
    }

    public void setEnvelope(Envelope envelope) {
        m_envelope = envelope;
    }
}
