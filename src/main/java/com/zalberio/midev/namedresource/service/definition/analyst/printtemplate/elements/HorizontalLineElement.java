/*
 * Horizontal line element: a position, a width and a Border that gives its style, thickness and
 * colour. It has no height; the flat border accessors read and write the owned Border, and
 * getBorder or setBorder reach or replace it whole.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class HorizontalLineElement extends AbstractPrintElement
{
    private final float m_width;
    private Border      m_border;

    /**
     * Top, left and width are all required in JSON; no height is read.
     */
    @JsonCreator
    public HorizontalLineElement(@JsonProperty(value = "top", required = true) Float top, @JsonProperty(value = "left", required = true) Float left,
                      @JsonProperty(value = "width", required = true) Float width)
    {
        this(new Position(top, left), width);
    }

    /**
     * The width is null-checked under the name "width" and then unboxed into a final float, so it
     * cannot change later; the Border starts with all fields null.
     */
    @JsonIgnore
    public HorizontalLineElement(Position position, Float width)
    {
        super(position);
        m_width = Objects.requireNonNull(width, "width");
        m_border = new Border();
    }

    public float getWidth()
    {
        return m_width;
    }

    public BorderStyleType getBorderStyle()
    {
        return m_border.getStyle();
    }

    public void setBorderStyle(BorderStyleType value)
    {
        m_border.setStyle(value);
    }

    public Float getBorderWidth()
    {
        return m_border.getWidth();
    }
    public void setBorderWidth(Float value)
    {
        m_border.setWidth(value);
    }

    public String getBorderColor()
    {
        return m_border.getColor();
    }
    public void setBorderColor(String value)
    {
        m_border.setColor(value);
    }

    @JsonIgnore
    public Border getBorder()
    {
        return m_border;
    }

    @JsonIgnore
    public void setBorder(Border  value)
    {
        m_border = Objects.requireNonNull(value, "border");
    }

}
