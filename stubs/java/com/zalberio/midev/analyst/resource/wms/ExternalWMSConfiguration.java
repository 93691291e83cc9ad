// Plain stand-in for the Analyst client's ExternalWMSConfiguration: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.wms;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.BasicAuth;
import com.zalberio.midev.analyst.resource.IAuthentication;
import com.zalberio.midev.analyst.resource.OAuth2;
import com.zalberio.midev.analyst.resource.URIAuth;
import com.zalberio.midev.geometry.Envelope;

/**
 * Connection to an external WMS.
 */
@XmlType(name = "AnalystExternalWMSConfiguration")
public class ExternalWMSConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "WebMappingService")
    private WebMappingService m_wms;
    @XmlElement(name = "Extents")
    private Envelope m_extents;
    @XmlElements({
            @XmlElement(name = "BasicAuth", type = BasicAuth.class),
            @XmlElement(name = "OAuth2", type = OAuth2.class),
            @XmlElement(name = "URIAuth", type = URIAuth.class)})
    private IAuthentication m_auth;

    private ExternalWMSConfiguration() {
    }

    public ExternalWMSConfiguration(WebMappingService wms, Envelope extents) {
        m_wms = wms;
        m_extents = extents;
    }

    public void setAuth(IAuthentication auth) {
        m_auth = auth;
    }
}
