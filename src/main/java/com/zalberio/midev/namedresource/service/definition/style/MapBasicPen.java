package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * No naming strategy here, so keys are lower case, for example "width" and "unit".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasicPen implements Serializable
{
    /**
     * Gets the value of the width property.
     *
     */
    public Short getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     *
     */
    public void setWidth(Short value) {
        this.width = value;
    }

    /**
     * Gets the value of the pattern property.
     *
     */
    public Short getPattern() {
        return pattern;
    }

    /**
     * Sets the value of the pattern property.
     *
     */
    public void setPattern(Short value) {
        this.pattern = value;
    }

    /**
     * Gets the value of the color property.
     *
     */
    public String getColor() {
        return color;
    }

    /**
     * Sets the value of the color property.
     *
     */
    public void setColor(String value) {
        this.color = value;
    }

    /**
     * Gets the value of the unit property.
     *
     */
    public MapBasicPenUnitType getUnit() {
        return unit;
    }

    /**
     * Sets the value of the unit property.
     *
     */
    public void setUnit(MapBasicPenUnitType value) {
        this.unit = value;
    }

    /**
     * Boxed Short allows null for an absent width or pattern; JSON numbers outside the short range
     * cannot be held.
     */
    protected Short width;
    protected Short pattern;
    protected String color;
    protected MapBasicPenUnitType unit;

}
