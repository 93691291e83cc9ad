// Small working replacement of the platform's WFS configuration bean: one namespace.
package com.zalberio.midev.service.wfs.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/** A namespace of a WFS service; its identifier groups the feature types. */
public class Namespace implements Serializable {

    @XmlElement(name = "Prefix")
    private String m_prefix;
    @XmlElement(name = "Uri")
    private String m_uri;
    @XmlElement(name = "Identifier")
    private String m_identifier;

    public String getPrefix() {
        return m_prefix;
    }

    public void setPrefix(String prefix) {
        m_prefix = prefix;
    }

    public String getUri() {
        return m_uri;
    }

    public void setUri(String uri) {
        m_uri = uri;
    }

    public String getIdentifier() {
        return m_identifier;
    }

    public void setIdentifier(String identifier) {
        m_identifier = identifier;
    }
}
