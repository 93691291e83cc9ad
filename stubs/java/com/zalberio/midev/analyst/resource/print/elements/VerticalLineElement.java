// Plain stand-in for the Analyst client's VerticalLineElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A vertical line of the given height.
 */
@XmlType(name = "AnalystVerticalLineElement")
public class VerticalLineElement implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Position")
    private Position m_position;
    @XmlAttribute(name = "height")
    private float m_height;
    @XmlElement(name = "Border")
    private Border m_border;

    private VerticalLineElement() {
    }

    public VerticalLineElement(Position position, float height) {
        m_position = position;
        m_height = height;
    }

    public void setBorder(Border border) {
        m_border = border;
    }
}
