package com.zalberio.midev.namedresource.service.definition.mappingcommon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.geometries.Distance;

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ZoomVisibilityConstraint extends VisibilityConstraint {

    /**
     * Both limits may be null when absent from the JSON; nothing here checks that the minimum is
     * not above the maximum.
     */
    private Distance maxZoom;
    private Distance minZoom;

    /**
     * Gets the value of the maxZoom property.
     *
     * @return possible object is {@link com.zalberio.midev.namedresource.service.definition.geometries.Distance }
     */
    public Distance getMaxZoom() {
        return maxZoom;
    }

    /**
     * Sets the value of the maxZoom property.
     *
     * @param value allowed object is {@link com.zalberio.midev.namedresource.service.definition.geometries.Distance }
     */
    public void setMaxZoom(Distance value) {
        this.maxZoom = value;
    }

    /**
     * Gets the value of the minZoom property.
     *
     * @return possible object is {@link com.zalberio.midev.namedresource.service.definition.geometries.Distance }
     */
    public Distance getMinZoom() {
        return minZoom;
    }

    /**
     * Sets the value of the minZoom property.
     *
     * @param value allowed object is {@link com.zalberio.midev.namedresource.service.definition.geometries.Distance }
     */
    public void setMinZoom(Distance value) {
        this.minZoom = value;
    }

}
