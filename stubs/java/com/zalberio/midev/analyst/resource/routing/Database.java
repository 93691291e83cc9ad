// Plain stand-in for the Analyst client's Database: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.routing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A routing database and whether it is offered.
 */
@XmlType(name = "AnalystDatabase")
public class Database implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "name")
    private String m_name;
    @XmlAttribute(name = "enabled")
    private boolean m_enabled;

    private Database() {
    }

    public Database(String name) {
        m_name = name;
    }

    public void setEnabled(boolean enabled) {
        m_enabled = enabled;
    }
}
