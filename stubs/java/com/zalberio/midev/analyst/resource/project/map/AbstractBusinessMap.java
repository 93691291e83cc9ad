// Plain stand-in for the part the Analyst client's business maps share: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.geometry.Envelope;

/**
 * Base of the business maps: their properties, resource, bounds and copyright. Each map class puts these
 * in its own XML order ({@code propOrder}).
 */
@XmlTransient
public abstract class AbstractBusinessMap implements IBusinessMap {

    @XmlElement(name = "Properties")
    private MapProperties m_properties;
    @XmlAttribute(name = "resourceID")
    private String m_resourceID;
    @XmlElement(name = "Envelope")
    private Envelope m_envelope;
    @XmlAttribute(name = "copyright")
    private String m_copyright;

    protected AbstractBusinessMap() {
    }

    protected AbstractBusinessMap(MapProperties properties, String resourceID) {
        m_properties = properties;
        m_resourceID = resourceID;
    }

    public void setEnvelope(Envelope envelope) {
        m_envelope = envelope;
    }

    public void setCopyright(String copyright) {
        m_copyright = copyright;
    }
}
