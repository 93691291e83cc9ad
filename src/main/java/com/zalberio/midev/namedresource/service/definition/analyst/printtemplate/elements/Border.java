/*
 * Mutable holder for a border's style, width and colour, all null until set and stored without
 * checks. Text, map-frame, rectangle and horizontal-line elements each own one and forward their
 * flat border accessors to it.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import java.io.Serializable;

public final class Border implements Serializable {
    private BorderStyleType m_style;
    private Float           m_width;
    private String          m_color;

    public BorderStyleType getStyle()
    {
        return m_style;
    }
    public void setStyle(BorderStyleType value) {m_style = value;}

    public Float getWidth() {
        return m_width;
    }
    public void setWidth(Float value){
        m_width = value;
    }

    public String getColor() {
        return m_color;
    }
    public void setColor(String value){
        m_color = value;
    }
}
