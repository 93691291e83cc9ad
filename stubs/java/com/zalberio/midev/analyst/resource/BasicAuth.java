// Plain stand-in for the Analyst client's BasicAuth: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * User name and password authentication of an external service.
 */
@XmlType(name = "AnalystBasicAuth")
public class BasicAuth implements IAuthentication {

    @XmlAttribute(name = "user")
    private String m_user;
    @XmlAttribute(name = "password")
    private String m_password;

    private BasicAuth() {
    }

    public BasicAuth(String user, String password) {
        m_user = user;
        m_password = password;
    }
}
