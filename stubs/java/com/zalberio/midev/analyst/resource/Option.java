// Plain stand-in for the Analyst client's Option: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A name and value pair passed to an external service.
 */
@XmlType(name = "AnalystOption")
public class Option implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "name")
    private String m_name;
    @XmlAttribute(name = "value")
    private String m_value;

    private Option() {
    }

    public Option(String name, String value) {
        m_name = name;
        m_value = value;
    }
}
