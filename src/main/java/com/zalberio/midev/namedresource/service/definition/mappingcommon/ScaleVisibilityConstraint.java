package com.zalberio.midev.namedresource.service.definition.mappingcommon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Scale Visibility constraint based on scale, such as 1:50000 or 1:24000.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScaleVisibilityConstraint extends VisibilityConstraint {
    /**
     * Maximum scale value which give visibility for a feature at current zoom level.
     */
    public double getMaxScale() {
        return this.maxScale;
    }


    /**
     * Sets the maximum scale value.
     */

    public void setMaxScale(double value) {
        this.maxScale = value;
    }


    /**
     * Minimum scale value which give visibility for a feature at current zoom level.
     */


    public double getMinScale() {
        return this.minScale;
    }

    /**
     * Sets the minimum scale value.
     */

    public void setMinScale(double value) {
        this.minScale = value;
    }

    /**
     * No ordering between the minimum and the maximum is enforced here.
     */
    private double maxScale;
    private double minScale;
}
