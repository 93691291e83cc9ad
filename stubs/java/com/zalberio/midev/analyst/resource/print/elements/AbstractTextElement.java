// Plain stand-in for the Analyst client's AbstractTextElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the printed text elements: frame, border, background and a font (size 10 unless set).
 */
@XmlType(name = "AnalystAbstractTextElement")
public abstract class AbstractTextElement implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Position")
    private Position m_position;
    @XmlElement(name = "Size")
    private Size m_size;
    @XmlElement(name = "Border")
    private Border m_border;
    @XmlElement(name = "Background")
    private Background m_background;
    @XmlElement(name = "Font")
    private Font m_font = new Font((short) 10);

    protected AbstractTextElement() {
    }

    protected AbstractTextElement(Position position, Size size) {
        m_position = position;
        m_size = size;
    }

    public Font getFont() {
        return m_font;
    }

    public void setBorder(Border border) {
        m_border = border;
    }

    public void setBackground(Background background) {
        m_background = background;
    }

    public void setFont(Font font) {
        m_font = font;
    }
}
