// Plain stand-in for the Analyst client's Font: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import java.awt.Color;
import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.style.ColorAdapter;

/**
 * Font of printed text; the size is mandatory.
 */
@XmlType(name = "AnalystFont")
public class Font implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "size")
    private short m_size;
    @XmlAttribute(name = "color")
    @XmlJavaTypeAdapter(ColorAdapter.class)
    private Color m_color;
    @XmlAttribute(name = "align")
    private TextAlignType m_align;
    @XmlAttribute(name = "family")
    private FontFamilyType m_family;
    @XmlAttribute(name = "style")
    private FontStyleType m_style;

    private Font() {
    }

    public Font(short size) {
        m_size = size;
    }

    public short getSize() {
        return m_size;
    }

    public void setColor(Color color) {
        m_color = color;
    }

    public void setAlign(TextAlignType align) {
        m_align = align;
    }

    public void setFamily(FontFamilyType family) {
        m_family = family;
    }

    public void setStyle(FontStyleType style) {
        m_style = style;
    }
}
