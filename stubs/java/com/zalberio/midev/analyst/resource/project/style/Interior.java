// Plain stand-in for the Analyst client's Interior: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.style;

import java.awt.Color;
import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.style.ColorAdapter;

/**
 * Fill of an area.
 */
@XmlType(name = "AnalystInterior")
public class Interior implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "pattern")
    private String m_pattern;
    @XmlAttribute(name = "fillColor")
    @XmlJavaTypeAdapter(ColorAdapter.class)
    private Color m_fillColor;

    private Interior() {
    }

    public Interior(String pattern) {
        m_pattern = pattern;
    }

    public void setFillColor(Color fillColor) {
        m_fillColor = fillColor;
    }
}
