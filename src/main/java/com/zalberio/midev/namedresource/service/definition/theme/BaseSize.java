/*
 * Holds a map scale and a flag for whether to use it, read from JSON with unknown properties
 * ignored.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseSize implements Serializable {

    private double mapScale;
    /**
     * Boxed, so it stays null when the input omits it, unlike mapScale, which then reads 0.0.
     */
    private Boolean useScale;

    public double getMapScale() {
        return this.mapScale;
    }

    public void setMapScale(double mapScale) {
        this.mapScale = mapScale;
    }

    public Boolean getUseScale() {
        return this.useScale;
    }

    public void setUseScale(Boolean useScale) {
        this.useScale = useScale;
    }

}
