/*
 * Rectangle element: a fixed position and Size with a mutable Border and Background. Its flat
 * border and background accessors forward to those two parts, so JSON sees one flat object, while
 * the @JsonIgnore accessors let Java code read or swap the parts whole. It has the same box shape
 * and styling as a text element but no font.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Listed properties are written first, in this order; top and left are not listed and follow them.
 */
@JsonPropertyOrder({"height", "width", "borderStyle", "borderWidth", "borderColor", "backgroundStyle", "backgroundColor"})
public final class RectangleElement extends AbstractPrintElement
{
    private final Size m_size;
    private Border m_border;
    private Background m_background;

    @JsonCreator
    public RectangleElement(@JsonProperty(value = "top", required = true) Float top, @JsonProperty(value = "left", required = true) Float left,
                            @JsonProperty(value = "height", required = true) Float height, @JsonProperty(value = "width", required = true) Float width)
    {
        this(new Position(top, left), new Size(height, width));
    }

    // Border and Background start with all fields null, so the style, width and colour getters
    // return null until set.
    @JsonIgnore
    public RectangleElement(Position position, Size size)
    {
        super(position);
        m_size = Objects.requireNonNull(size, "size");
        m_border = new Border();
        m_background = new Background();
    }

    // Size
    public float getWidth() {
        return m_size.getWidth();
    }

    public float getHeight() {
        return m_size.getHeight();
    }

    // Border
    public BorderStyleType getBorderStyle()
    {
        return m_border.getStyle();
    }
    // Border setters change the current Border in place, so an instance taken from getBorder and
    // these setters edit the same object.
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
    public void setBorderColor(String  value)
    {
        m_border.setColor(value);
    }

    // Background
    public BackgroundStyleType getBackgroundStyle() {
        return m_background.getStyle();
    }
    public void setBackgroundStyle(BackgroundStyleType value){
        m_background.setStyle(value);
    }

    public String getBackgroundColor()
    {
        return m_background.getColor();
    }
    public void setBackgroundColor(String value){
        m_background.setColor(value);
    }


    // Non-JSON
    @JsonIgnore
    public Size getSize()
    {
        return m_size;
    }

    // Replacement drops earlier flat border settings; null is rejected with NullPointerException
    // naming "border" so the flat accessors never hit null.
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

    @JsonIgnore
    public Background getBackground() { return m_background; }
    @JsonIgnore
    public void setBackground(Background value) {
        m_background = Objects.requireNonNull(value, "background");
    }
}
