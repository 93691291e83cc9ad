/*
 * Vertical line on a print template, with a height fixed at construction and mutable border
 * styling. Border style, width and color are exposed as flat properties that delegate to one
 * Border object. That object is hidden from JSON, so JSON shows those properties as top-level
 * fields beside top, left and height.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The Object which represents a Vertical line.
 */
public final class VerticalLineElement extends AbstractPrintElement {
    private final float m_height;
    private Border m_border;

    @JsonCreator
    public VerticalLineElement(
            @JsonProperty(value = "top", required = true)
            final Float initialTop,
            @JsonProperty(value = "left", required = true)
            final Float initialLeft,
            @JsonProperty(value = "height", required = true)
            final Float initialHeight) {
        this(new Position(initialTop, initialLeft), initialHeight);
    }

    @JsonIgnore
    public VerticalLineElement(
            final Position initialPosition,
            final Float initialHeight) {
        super(initialPosition);
        // A null height is rejected with a NullPointerException named "height" before it is
        // unboxed into the primitive field.
        this.m_height = Objects.requireNonNull(initialHeight, "height");
        // A default Border is created so the delegating border getters and setters work before
        // setBorder is called.
        this.m_border = new Border();
    }

    public float getHeight() {
        return m_height;
    }

    public BorderStyleType getBorderStyle() {
        return m_border.getStyle();
    }

    public void setBorderStyle(final BorderStyleType newType) {
        m_border.setStyle(newType);
    }

    public Float getBorderWidth() {
        return m_border.getWidth();
    }

    public void setBorderWidth(final Float newWidth) {
        m_border.setWidth(newWidth);
    }

    public String getBorderColor() {
        return m_border.getColor();
    }

    public void setBorderColor(final String newColor) {
        m_border.setColor(newColor);
    }

    @JsonIgnore
    public Border getBorder() {
        return m_border;
    }

    @JsonIgnore
    public void setBorder(final Border newBorder) {
        // A null replacement is refused so later calls such as getBorderStyle cannot hit a missing
        // border.
        this.m_border = Objects.requireNonNull(newBorder, "border");
    }
}
