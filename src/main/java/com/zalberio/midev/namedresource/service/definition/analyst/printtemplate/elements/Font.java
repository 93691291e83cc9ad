/*
 * Mutable holder for font settings: style, colour string, size as a Short, family and text
 * alignment. Every field starts null and each setter stores its argument unchecked, so a null read
 * means the value was never set or was set to null. Text elements own one and reach it through
 * their flat font accessors.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import java.io.Serializable;

public final class Font implements Serializable {
    private FontStyleType   m_style;
    private String          m_color;
    private Short           m_size;
    private FontFamilyType  m_family;
    private TextAlignType   m_align;

    public Short getSize() { return m_size; }
    public void setSize(Short value) { m_size = value; }

    public FontFamilyType getFamily()
    {
       return m_family;
    }
    public void setFamily(FontFamilyType value)
    {
        this.m_family = value;
    }

    public TextAlignType getAlign()
    {
        return m_align;
    }
    public void setAlign(TextAlignType value)
    {
        this.m_align = value;
    }

    public FontStyleType getStyle() {
        return m_style;
    }
    public void setStyle(FontStyleType value) {
        m_style = value;
    }

    public String getColor(){
        return m_color;
    }
    public void setColor(String value) {
        this.m_color = value;
    }

}
