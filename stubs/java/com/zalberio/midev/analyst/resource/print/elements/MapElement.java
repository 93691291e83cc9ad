// Plain stand-in for the Analyst client's MapElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The map frame, mandatory in a template.
 */
@XmlType(name = "AnalystMapElement")
public class MapElement implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Position")
    private Position m_position;
    @XmlElement(name = "Size")
    private Size m_size;
    @XmlElement(name = "Border")
    private Border m_border;

    private MapElement() {
    }

    public MapElement(Position position, Size size) {
        m_position = position;
        m_size = size;
    }

    public void setBorder(Border border) {
        m_border = border;
    }
}
