// Plain stand-in for the Analyst client's ScaleBarElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The scale bar: a horizontal line of the given width (with its border) and a font, size 10 unless set.
 */
@XmlType(name = "AnalystScaleBarElement")
public class ScaleBarElement extends HorizontalLineElement {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Font")
    private Font m_font = new Font((short) 10);

    private ScaleBarElement() {
    }

    public ScaleBarElement(Position position, float width) {
        super(position, width);
    }

    public Font getFont() {
        return m_font;
    }

    public void setFont(Font font) {
        m_font = font;
    }
}
