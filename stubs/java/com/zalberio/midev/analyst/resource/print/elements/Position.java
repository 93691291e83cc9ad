// Plain stand-in for the Analyst client's Position: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Top and left of an element on the page.
 */
@XmlType(name = "AnalystPosition")
public class Position implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "top")
    private float m_top;
    @XmlAttribute(name = "left")
    private float m_left;

    private Position() {
    }

    public Position(float top, float left) {
        m_top = top;
        m_left = left;
    }
}
