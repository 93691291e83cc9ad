package com.zalberio.midev.namedresource.service.definition.analyst.routing;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Describes the distance unit of measurement to be applied when computing the service area.
 */
public enum DistanceUnitType {
    /**
     * The lower-case names are the JSON spellings; renaming a constant leaves the JSON form
     * unchanged.
     */
    @JsonProperty("meters")  METERS,
    @JsonProperty("kilometers")  KILOMETERS,
    @JsonProperty("feet")  FEET,
    @JsonProperty("miles")  MILES,
    @JsonProperty("yards")  YARDS
}
