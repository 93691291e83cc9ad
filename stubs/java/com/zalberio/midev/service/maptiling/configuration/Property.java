// Small working replacement of the platform's map tiling configuration bean: one cache property.
package com.zalberio.midev.service.maptiling.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/** A name/value property of the tile cache; also read from JSON. */
public class Property implements Serializable {

    @XmlElement(name = "Name")
    private String m_name;
    @XmlElement(name = "Value")
    private String m_value;

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getValue() {
        return m_value;
    }

    public void setValue(String value) {
        m_value = value;
    }
}
