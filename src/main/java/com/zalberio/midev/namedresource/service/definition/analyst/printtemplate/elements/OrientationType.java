/*
 * Page orientations, mapped to the JSON strings "landscape" and "portrait".
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum OrientationType {
    @JsonProperty(value = "landscape")
    LANDSCAPE,
    @JsonProperty(value = "portrait")
    PORTRAIT
}
