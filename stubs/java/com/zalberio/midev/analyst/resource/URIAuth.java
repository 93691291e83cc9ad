// Plain stand-in for the Analyst client's URIAuth: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Credentials passed as query parameters of the service URL.
 */
@XmlType(name = "AnalystURIAuth")
public class URIAuth implements IAuthentication {

    @XmlAttribute(name = "user")
    private String m_user;
    @XmlAttribute(name = "userQueryParam")
    private String m_userQueryParam;
    @XmlAttribute(name = "password")
    private String m_password;
    @XmlAttribute(name = "passwordQueryParam")
    private String m_passwordQueryParam;

    private URIAuth() {
    }

    public URIAuth(String user, String userQueryParam) {
        m_user = user;
        m_userQueryParam = userQueryParam;
    }

    public void setPassword(String password) {
        m_password = password;
    }

    public void setPasswordQueryParam(String passwordQueryParam) {
        m_passwordQueryParam = passwordQueryParam;
    }
}
