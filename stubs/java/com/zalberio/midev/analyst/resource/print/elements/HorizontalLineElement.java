// Plain stand-in for the Analyst client's HorizontalLineElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A horizontal line of the given width.
 */
@XmlType(name = "AnalystHorizontalLineElement")
public class HorizontalLineElement implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Position")
    private Position m_position;
    @XmlAttribute(name = "width")
    private float m_width;
    @XmlElement(name = "Border")
    private Border m_border;

    protected HorizontalLineElement() {
    }

    public HorizontalLineElement(Position position, float width) {
        m_position = position;
        m_width = width;
    }

    public void setBorder(Border border) {
        m_border = border;
    }
}
