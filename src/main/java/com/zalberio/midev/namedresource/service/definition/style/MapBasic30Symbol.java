/*
 * Holds a MapInfo 3.0 symbol as three nullable Jackson properties: shape, colour and size. Unknown
 * keys are ignored, and the ranges in the class comment are not checked here.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A MapInfo 3.0 symbol: shape code (31 to 67), colour and size (1 to 255).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasic30Symbol extends MapBasicSymbol
{
    public Short getShape() {
        return shape;
    }

    public void setShape(Short value) {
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

    /**
     * Shape and size are boxed Short, so an absent key stays null and a number above 32767 fails
     * the read.
     */
    private Short shape;
    private String color;
    private Short size;
}
