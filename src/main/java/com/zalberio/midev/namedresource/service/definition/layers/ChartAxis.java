package com.zalberio.midev.namedresource.service.definition.layers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.style.Style;

import java.io.Serializable;

/**
 * Represents a MapInfo ChartAxis
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ChartAxis implements Serializable
{
    /**
     * Both flags are boxed, and their getters hand back null when unset, so callers must check for
     * null before unboxing.
     */
    private Style style;
    private Boolean visible;
    private Boolean label;

    /**
     * Constructor
     */
    public ChartAxis()
    {
    }

    /**
     * Retrieve the style.
     *
     * @return The <b>style</b>.
     */
    public Style getStyle()
    {
        return style;
    }

    /**
     * Sets the style
     *
     * @param style The <b>style</b> to be set.
     */
    public void setStyle(Style style)
    {
        this.style = style;
    }

    /**
     * Query if this axis is visible.
     *
     * @return true if the axis is visible. Returns null if the visibility has not been set.
     */
    public Boolean isAxisVisible()
    {
        // No default is applied here, unlike the flag getters in BarLayer; a null result means
        // unset.
        return visible;
    }

    /**
     * Sets the visible flag.
     *
     * @param visible The <b>visible</b> flag to be set.
     */
    public void setVisible(Boolean visible)
    {
        this.visible = visible;
    }

    /**
     * Query if this axis has a visible label.
     *
     * @return true if the axis label is visible. Returns null if the flag has not been set.
     */
    public Boolean isLabelVisible()
    {
        return label;
    }

    /**
     * Sets the label visible flag.
     *
     * @param label The <b>label</b> visible flag to be set.
     */
    public void setLabel(Boolean label)
    {
        this.label = label;
    }
}
