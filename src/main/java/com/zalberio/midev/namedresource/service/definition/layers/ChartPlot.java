package com.zalberio.midev.namedresource.service.definition.layers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.style.Style;

import java.io.Serializable;

/**
 * Represents a MapInfo ChartPlot
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ChartPlot implements Serializable
{
    /**
     * The outline flag stays null until set; nothing here applies a default.
     */
    private Style style;
    private Boolean visibleOutline;

    /**
     * Construct the defaults
     */
    public ChartPlot()
    {
    }

    /**
     * Retrieves the Style.
     *
     * @return The <b>style</b>.
     */
    public Style getStyle()
    {
        return style;
    }

    /**
     * Sets the style.
     *
     * @param style The <b>style</b> to be set.
     */
    public void setStyle(Style style)
    {
        this.style = style;
    }

    /**
     * Retrieves the visibleOutline.
     *
     * @return The <b>visibleOutline</b>.
     */
    public Boolean getVisibleOutline()
    {
        return visibleOutline;
    }

    /**
     * Sets the visibleOutline.
     *
     * @param visibleOutline The <b>visibleOutline</b> to be set.
     */
    public void setVisibleOutline(Boolean visibleOutline)
    {
        this.visibleOutline = visibleOutline;
    }
}
