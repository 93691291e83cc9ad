// Plain stand-in for the Analyst client's Google Maps credentials: a bean stored as XML.
package com.zalberio.midev.service.analyst.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/**
 * Google Maps credentials of the analyst configuration: a client ID or an API key.
 */
public class GoogleMapAuthType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "ClientID")
    private String m_clientID;
    @XmlElement(name = "APIKey")
    private String m_apiKey;

    public String getClientID() {
        return m_clientID;
    }

    public void setClientID(String clientID) {
        m_clientID = clientID;
    }

    public String getAPIKey() {
        return m_apiKey;
    }

    public void setAPIKey(String apiKey) {
        m_apiKey = apiKey;
    }
}
