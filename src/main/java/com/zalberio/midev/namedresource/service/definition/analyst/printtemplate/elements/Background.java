/*
 * Mutable holder for a background style and colour string, both null until set and stored
 * unchecked; text and rectangle elements each own one and edit it through their flat setters.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import java.io.Serializable;

public final class Background implements Serializable {
    private BackgroundStyleType m_style;
    private String              m_color;

    public BackgroundStyleType getStyle() {
        return m_style;
    }
    public void setStyle(BackgroundStyleType value) {
        m_style = value;
    }

    public String getColor() { return m_color; }
    public void setColor(String value) { m_color = value; }
}
