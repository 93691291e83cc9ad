// Plain stand-in for the Analyst client's configuration: a bean stored as XML and read back.
package com.zalberio.midev.service.analyst.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/**
 * Configuration of the analyst client: where it runs, its keys, its session timeout (30 minutes unless
 * set) and its branding.
 */
public class Configuration implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Url")
    private String m_url;
    @XmlElement(name = "LocatorServiceUrl")
    private String m_locatorServiceUrl;
    @XmlElement(name = "APIKey")
    private String m_apiKey;
    @XmlElement(name = "SessionTimeout")
    private short m_sessionTimeout = 30;
    @XmlElement(name = "RetainViewOnProjectSwitch")
    private boolean m_retainViewOnProjectSwitch;
    @XmlElement(name = "DefaultBrand")
    private String m_defaultBrand;
    @XmlElement(name = "CustomHelpLink")
    private String m_customHelpLink;
    @XmlElement(name = "GoogleMapAuth")
    private GoogleMapAuthType m_googleMapAuth;

    public String getUrl() {
        return m_url;
    }

    public void setUrl(String url) {
        m_url = url;
    }

    public String getLocatorServiceUrl() {
        return m_locatorServiceUrl;
    }

    public void setLocatorServiceUrl(String locatorServiceUrl) {
        m_locatorServiceUrl = locatorServiceUrl;
    }

    public String getAPIKey() {
        return m_apiKey;
    }

    public void setAPIKey(String apiKey) {
        m_apiKey = apiKey;
    }

    public short getSessionTimeout() {
        return m_sessionTimeout;
    }

    public void setSessionTimeout(short sessionTimeout) {
        m_sessionTimeout = sessionTimeout;
    }

    public boolean isRetainViewOnProjectSwitch() {
        return m_retainViewOnProjectSwitch;
    }

    public void setRetainViewOnProjectSwitch(boolean retainViewOnProjectSwitch) {
        m_retainViewOnProjectSwitch = retainViewOnProjectSwitch;
    }

    public String getDefaultBrand() {
        return m_defaultBrand;
    }

    public void setDefaultBrand(String defaultBrand) {
        m_defaultBrand = defaultBrand;
    }

    public String getCustomHelpLink() {
        return m_customHelpLink;
    }

    public void setCustomHelpLink(String customHelpLink) {
        m_customHelpLink = customHelpLink;
    }

    public GoogleMapAuthType getGoogleMapAuth() {
        return m_googleMapAuth;
    }

    public void setGoogleMapAuth(GoogleMapAuthType googleMapAuth) {
        m_googleMapAuth = googleMapAuth;
    }
}
