package com.zalberio.midev.namedresource.service.definition.layers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Represents a MapInfo ChartSize
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ChartSize implements Serializable
{
    /**
     * useScale is a boxed flag that may be null, while mapScale is a primitive that reads 0.0
     * until set.
     */
    private Boolean useScale;
    private double mapScale;

    /**
     * Construct the defaults
     */
    public ChartSize()
    {
    }

    /**
     * Retrieves the map scale.
     *
     * @return The <b>map scale</b>.
     */
    public double getMapScale()
    {
        // Returns 0.0 when never set, which looks the same as an explicit 0.0.
        return mapScale;
    }

    /**
     * Sets the map scale.
     *
     * @param mapScale The <b>mapScale</b> to be set.
     */
    public void setMapScale(double mapScale)
    {
        this.mapScale = mapScale;
    }

    /**
     * Query if this chart is using a map scale (ie: constant size).
     *
     * @return True if the chart is set to use a map scale, false otherwise. Returns null if the flag has not been set.
     */
    public Boolean isUseScale()
    {
        // Returns null when unset; unboxing the result without a check throws
        // NullPointerException.
        return useScale;
    }

    /**
     * Sets the "use scale" flag.
     *
     * @param useScale The <b>useScale</b> to be set.
     */
    public void setUseScale(Boolean useScale)
    {
        this.useScale = useScale;
    }
}
