// Plain stand-in for the Analyst client's LineStyle: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.style;

import java.awt.Color;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.style.ColorAdapter;

/**
 * Style of lines.
 */
@XmlType(name = "AnalystLineStyle")
public class LineStyle implements IStyle {

    @XmlAttribute(name = "pattern")
    private String m_pattern;
    @XmlAttribute(name = "width")
    private double m_width;
    @XmlAttribute(name = "color")
    @XmlJavaTypeAdapter(ColorAdapter.class)
    private Color m_color;

    private LineStyle() {
    }

    public LineStyle(String pattern, double width) {
        m_pattern = pattern;
        m_width = width;
    }

    public void setColor(Color color) {
        m_color = color;
    }
}
