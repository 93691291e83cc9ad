// Plain stand-in for the Analyst client's Size: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Height and width of an element on the page.
 */
@XmlType(name = "AnalystSize")
public class Size implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "height")
    private float m_height;
    @XmlAttribute(name = "width")
    private float m_width;

    private Size() {
    }

    public Size(float height, float width) {
        m_height = height;
        m_width = width;
    }
}
