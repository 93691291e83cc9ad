// Plain stand-in for the Analyst client's LegendElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The map legend frame.
 */
@XmlType(name = "AnalystLegendElement")
public class LegendElement implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Position")
    private Position m_position;
    @XmlElement(name = "Size")
    private Size m_size;
    @XmlAttribute(name = "fontFamily")
    private FontFamilyType m_fontFamily;

    private LegendElement() {
    }

    public LegendElement(Position position, Size size) {
        m_position = position;
        m_size = size;
    }

    public void setFontFamily(FontFamilyType fontFamily) {
        m_fontFamily = fontFamily;
    }
}
