// Small working replacement of the platform's ground length.
package com.zalberio.midev.unit;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

/** Ground length: a value in a unit; the unit may be null. */
public class Length implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "value")
    private double m_value;
    @XmlAttribute(name = "uom")
    private LinearUnit m_unit;

    private Length() {
    }

    public Length(double value, LinearUnit unit) {
        m_value = value;
        m_unit = unit;
    }
}
