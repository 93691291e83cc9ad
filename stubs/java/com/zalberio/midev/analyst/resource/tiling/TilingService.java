// Plain stand-in for the Analyst client's TilingService: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.tiling;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Where and how tiles are requested.
 */
@XmlType(name = "AnalystTilingService")
public class TilingService implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "url")
    private String m_url;
    @XmlAttribute(name = "tileScheme")
    private TileSchemeType m_tileScheme;
    @XmlAttribute(name = "zeroBased")
    private boolean m_zeroBased;
    @XmlAttribute(name = "corsEnabled")
    private boolean m_corsEnabled;
    @XmlAttribute(name = "maxZoom")
    private Short m_maxZoom;
    @XmlElement(name = "Subdomain")
    private List<String> m_subdomainList;

    private TilingService() {
    }

    public TilingService(String url, TileSchemeType tileScheme, boolean zeroBased, boolean corsEnabled) {
        m_url = url;
        m_tileScheme = tileScheme;
        m_zeroBased = zeroBased;
        m_corsEnabled = corsEnabled;
    }

    public void setMaxZoom(Short maxZoom) {
        m_maxZoom = maxZoom;
    }

    public void setSubdomainList(List<String> subdomainList) {
        m_subdomainList = subdomainList;
    }
}
