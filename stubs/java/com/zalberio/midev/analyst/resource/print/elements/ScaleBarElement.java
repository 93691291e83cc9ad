// Plain stand-in for the Analyst client's ScaleBarElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The scale bar; its font is size 10 unless set.
 */
@XmlType(name = "AnalystScaleBarElement")
public class ScaleBarElement implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Position")
    private Position m_position;
    @XmlAttribute(name = "width")
    private float m_width;
    @XmlElement(name = "Border")
    private Border m_border;
    @XmlElement(name = "Font")
    private Font m_font = new Font((short) 10);

    private ScaleBarElement() {
    }

    public ScaleBarElement(Position position, float width) {
        m_position = position;
        m_width = width;
    }

    public Font getFont() {
        return m_font;
    }

    public void setBorder(Border border) {
        m_border = border;
    }

    public void setFont(Font font) {
        m_font = font;
    }
}
