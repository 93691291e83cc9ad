// Plain stand-in for the Analyst client's AbstractTextElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the printed text elements: a rectangle (frame, border, background) with a font (size 10 unless
 * set).
 */
@XmlType(name = "AnalystAbstractTextElement")
public abstract class AbstractTextElement extends RectangleElement {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Font")
    private Font m_font = new Font((short) 10);

    protected AbstractTextElement() {
    }

    protected AbstractTextElement(Position position, Size size) {
        super(position, size);
    }

    public Font getFont() {
        return m_font;
    }

    public void setFont(Font font) {
        m_font = font;
    }
}
