/*
 * Holds a symbol drawn from a font character as eight nullable Jackson properties: character code,
 * colour, size, font name, bold, border, drop shadow and rotation. Unknown keys are ignored. None
 * of the values is checked here, so the shape range and the border words in the class comment are
 * left to whatever code reads the symbol.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A symbol drawn with a character (shape, 32 and up) of a font; border is "halo", "border" or none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasicFontSymbol extends MapBasicSymbol
{
    public Integer getShape() {
        return shape;
    }

    public void setShape(Integer value) {
        this.shape = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String value) {
        this.color = value;
    }

    public Short getSize() {
        return size;
    }

    public void setSize(Short value) {
        this.size = value;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String value) {
        this.fontName = value;
    }

    public Boolean getBold() {
        return bold;
    }

    public void setBold(Boolean value) {
        this.bold = value;
    }

    public String getBorder() {
        return border;
    }

    public void setBorder(String value) {
        this.border = value;
    }

    public Boolean getDropShadow() {
        return dropShadow;
    }

    public void setDropShadow(Boolean value) {
        this.dropShadow = value;
    }

    public Double getRotation() {
        return rotation;
    }

    public void setRotation(Double value) {
        this.rotation = value;
    }

    /**
     * Shape is a boxed Integer but size is a boxed Short, so a size above 32767 fails the read
     * while any int shape is accepted.
     */
    private Integer shape;
    private String color;
    private Short size;
    private String fontName;
    /**
     * Bold and dropShadow are boxed Boolean, so each has three states: true, false, and null for a
     * key that was not given.
     */
    private Boolean bold;
    /**
     * Free text, so a value other than "halo" or "border" is stored as given.
     */
    private String border;
    private Boolean dropShadow;
    /**
     * A boxed Double with no range enforced here; a missing key leaves null.
     */
    private Double rotation;
}
