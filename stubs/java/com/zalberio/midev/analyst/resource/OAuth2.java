// Plain stand-in for the Analyst client's OAuth2: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * OAuth2 client credentials of an external service.
 */
@XmlType(name = "AnalystOAuth2")
public class OAuth2 implements IAuthentication {

    @XmlAttribute(name = "apiKey")
    private String m_apiKey;
    @XmlAttribute(name = "secret")
    private String m_secret;

    private OAuth2() {
    }

    public OAuth2(String apiKey, String secret) {
        m_apiKey = apiKey;
        m_secret = secret;
    }
}
