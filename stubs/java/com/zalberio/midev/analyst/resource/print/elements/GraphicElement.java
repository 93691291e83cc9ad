// Plain stand-in for the Analyst client's GraphicElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An image; its source is not checked.
 */
@XmlType(name = "AnalystGraphicElement")
public class GraphicElement implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Position")
    private Position m_position;
    @XmlElement(name = "Size")
    private Size m_size;
    @XmlAttribute(name = "src")
    private String m_src;

    protected GraphicElement() {
    }

    public GraphicElement(Position position, Size size, String src) {
        m_position = position;
        m_size = size;
        m_src = src;
    }
}
