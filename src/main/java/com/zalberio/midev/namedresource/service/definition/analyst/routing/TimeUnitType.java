package com.zalberio.midev.namedresource.service.definition.analyst.routing;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Describes the time unit of measurement to be applied when computing the service area.
 */
public enum TimeUnitType {
    /**
     * JSON uses the lower-case names; the declaration order does not matter.
     */
    @JsonProperty("minutes") MINUTES,
    @JsonProperty("seconds") SECONDS,
    @JsonProperty("hours") HOURS
}
