/*
 * Map frame element: a position and Size that stay fixed, plus a mutable Border. Border style,
 * width and colour are flat properties forwarding to the owned Border, so JSON reads and writes
 * one flat object while getSize and getBorder stay hidden from it.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Unlike the text and rectangle orders, top and left lead here, so the JSON lists placement, then
 * size, then border.
 */
@JsonPropertyOrder({"top", "left", "height", "width", "borderStyle", "borderWidth", "borderColor"})
public final class MapFrameElement extends AbstractPrintElement {
    private final Size m_size;
    private Border     m_border;

    // Builds Position(top, left) and Size(height, width) from four required JSON numbers; border
    // settings follow through the flat setters.
    @JsonCreator
    public MapFrameElement(@JsonProperty(value = "top", required = true) Float top, @JsonProperty(value = "left", required = true) Float left,
                           @JsonProperty(value = "height", required = true) Float height, @JsonProperty(value = "width", required = true) Float width)
    {
        this(new Position(top, left), new Size(height, width));
    }
    @JsonIgnore
    public MapFrameElement(Position position, Size size)
    {
        super(position);
        m_size = Objects.requireNonNull(size, "size");
        m_border = new Border();
    }
    
    public float getWidth()
    {
        return m_size.getWidth();
    }

    public float getHeight() { return m_size.getHeight(); }

    // Border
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

    // Non-JSON
    @JsonIgnore
    public Size getSize()
    {
        return m_size;
    }

    @JsonIgnore
    public Border getBorder()
    {
        return m_border;
    }

    // Replacing the Border discards earlier flat border settings; null is rejected so the flat
    // accessors stay usable.
    @JsonIgnore
    public void setBorder(Border value)
    {
        m_border = Objects.requireNonNull(value, "border");
    }
}
