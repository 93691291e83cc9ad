// Plain stand-in for the platform's inflection value: a value holder, since nothing here renders.
package com.zalberio.midev.style;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

/** The grid value at which an inflection colour applies. */
public class InflectionValue implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "value")
    private double m_value;

    private InflectionValue() {
    }

    public InflectionValue(double value) {
        m_value = value;
    }
}
