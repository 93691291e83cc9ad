// Small working replacement of the platform's paper length.
package com.zalberio.midev.unit;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

/** Paper length: a value in a unit; the unit may be null. */
public class PaperLength implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "value")
    private double m_value;
    @XmlAttribute(name = "uom")
    private PaperUnit m_unit;

    private PaperLength() {
    }

    public PaperLength(double value, PaperUnit unit) {
        m_value = value;
        m_unit = unit;
    }
}
