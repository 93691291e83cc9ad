// Plain stand-in for the Analyst client's Border: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.awt.Color;
import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.style.ColorAdapter;

/**
 * Border of an element; none unless set otherwise.
 */
@XmlType(name = "AnalystBorder")
public class Border implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "style")
    private BorderStyleType m_style = BorderStyleType.NONE;
    @XmlAttribute(name = "color")
    @XmlJavaTypeAdapter(ColorAdapter.class)
    private Color m_color;
    @XmlAttribute(name = "width")
    private Float m_width;

    public Border() {
    }

    public BorderStyleType getStyle() {
        return m_style;
    }

    public void setStyle(BorderStyleType style) {
        m_style = style;
    }

    public void setColor(Color color) {
        m_color = color;
    }

    public void setWidth(Float width) {
        m_width = width;
    }
}
