// Plain stand-in for the Analyst client's RectangleElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A rectangle.
 */
@XmlType(name = "AnalystRectangleElement")
public class RectangleElement implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Position")
    private Position m_position;
    @XmlElement(name = "Size")
    private Size m_size;
    @XmlElement(name = "Border")
    private Border m_border;
    @XmlElement(name = "Background")
    private Background m_background;

    protected RectangleElement() {
    }

    public RectangleElement(Position position, Size size) {
        m_position = position;
        m_size = size;
    }

    public void setBorder(Border border) {
        m_border = border;
    }

    public void setBackground(Background background) {
        m_background = background;
    }
}
