// Small working replacement of the platform's angle.
package com.zalberio.midev.unit;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

/** Angle: a value in a unit; the unit may be null. */
public class Angle implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "value")
    private double m_value;
    @XmlAttribute(name = "uom")
    private AngularUnit m_unit;

    private Angle() {
    }

    public Angle(double value, AngularUnit unit) {
        m_value = value;
        m_unit = unit;
    }
}
