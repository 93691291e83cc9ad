// Plain stand-in for the Analyst client's FontSymbol: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.style;

import java.awt.Color;
import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.style.ColorAdapter;

/**
 * A font symbol.
 */
@XmlType(name = "AnalystFontSymbol")
public class FontSymbol implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "name")
    private String m_name;
    @XmlAttribute(name = "shape")
    private String m_shape;
    @XmlAttribute(name = "size")
    private double m_size;
    @XmlAttribute(name = "border")
    private String m_border;
    @XmlAttribute(name = "color")
    @XmlJavaTypeAdapter(ColorAdapter.class)
    private Color m_color;

    private FontSymbol() {
    }

    public FontSymbol(String name, String shape, double size, String border) {
        m_name = name;
        m_shape = shape;
        m_size = size;
        m_border = border;
    }

    public void setColor(Color color) {
        m_color = color;
    }
}
