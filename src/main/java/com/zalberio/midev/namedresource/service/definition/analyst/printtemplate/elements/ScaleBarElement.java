/*
 * Models a scale bar placed on a print template, built either from JSON with required top, left
 * and width or directly from a Position and a width. The width is fixed at construction, while
 * border and font styling live in two mutable helper objects. The flat getters and setters
 * delegate to those objects, so JSON carries borderStyle, fontSize, color and similar properties
 * as top-level fields. The Border and Font objects themselves are hidden from JSON.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Only the styling properties are ordered here; Jackson writes any other properties, such as
 * width, after them.
 */
@JsonPropertyOrder({"borderStyle", "borderWidth", "borderColor", "fontStyle", "fontFamily",
        "fontSize", "textAlign", "color"})
public final class ScaleBarElement extends AbstractPrintElement {
    private final float m_width;
    private Border m_border;
    private Font m_font;

    // Jackson's entry point: a JSON object missing top, left or width fails to deserialize, and
    // top and left are grouped into a Position before the second constructor runs.
    @JsonCreator
    public ScaleBarElement(
            @JsonProperty(value = "top", required = true)
            final Float initialTop,
            @JsonProperty(value = "left", required = true)
            final Float initialLeft,
            @JsonProperty(value = "width", required = true)
            final Float initialWidth) {
        this(new Position(initialTop, initialLeft), initialWidth);
    }

    @JsonIgnore
    public ScaleBarElement(
            final Position initialPosition,
            final Float initialWidth) {
        super(initialPosition);
        // Taking a boxed Float lets a null be caught here as a NullPointerException with the
        // message "width", before it is unboxed into the primitive field.
        this.m_width = Objects.requireNonNull(initialWidth, "width");
        // Every new element gets a default Border and Font, so the delegating getters and setters
        // work before setBorder or setFont is ever called.
        this.m_border = new Border();
        this.m_font = new Font();
    }

    public float getWidth() {
        return m_width;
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

    public Short getFontSize() {
        return m_font.getSize();
    }

    public void setFontSize(final Short newSize) {
        m_font.setSize(newSize);
    }

    public FontFamilyType getFontFamily() {
        return m_font.getFamily();
    }

    public void setFontFamily(final FontFamilyType newFamily) {
        m_font.setFamily(newFamily);
    }

    public TextAlignType getTextAlign() {
        return m_font.getAlign();
    }

    public void setTextAlign(final TextAlignType newAlign) {
        m_font.setAlign(newAlign);
    }

    public FontStyleType getFontStyle() {
        return m_font.getStyle();
    }

    public void setFontStyle(final FontStyleType newStyle) {
        m_font.setStyle(newStyle);
    }

    public String getColor() {
        return m_font.getColor();
    }

    public void setColor(final String newColor) {
        m_font.setColor(newColor);
    }

    // Hidden from JSON so the border appears only through the flattened borderStyle, borderWidth
    // and borderColor properties.
    @JsonIgnore
    public Border getBorder() {
        return m_border;
    }

    @JsonIgnore
    public void setBorder(final Border newBorder) {
        // A null replacement is refused, so every later delegating call still has an object to
        // work on.
        this.m_border = Objects.requireNonNull(newBorder, "border");
    }

    @JsonIgnore
    public Font getFont() {
        return m_font;
    }

    @JsonIgnore
    public void setFont(final Font newFont) {
        this.m_font = Objects.requireNonNull(newFont, "font");
    }

}
