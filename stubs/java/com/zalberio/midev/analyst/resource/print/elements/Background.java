// Plain stand-in for the Analyst client's Background: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.awt.Color;
import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.style.ColorAdapter;

/**
 * Background of an element; transparent unless set otherwise.
 */
@XmlType(name = "AnalystBackground")
public class Background implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "style")
    private BackgroundStyleType m_style = BackgroundStyleType.TRANSPARENT;
    @XmlAttribute(name = "color")
    @XmlJavaTypeAdapter(ColorAdapter.class)
    private Color m_color;

    public Background() {
    }

    public BackgroundStyleType getStyle() {
        return m_style;
    }

    public void setStyle(BackgroundStyleType style) {
        m_style = style;
    }

    public void setColor(Color color) {
        m_color = color;
    }
}
