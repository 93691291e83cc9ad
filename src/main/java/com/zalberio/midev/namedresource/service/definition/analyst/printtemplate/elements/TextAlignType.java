/*
 * Horizontal text alignment choices, read and written in JSON as the lowercase names "center",
 * "left" and "right".
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum TextAlignType {
    @JsonProperty("center")
    CENTER,

    @JsonProperty("left")
    LEFT,

    @JsonProperty("right")
    RIGHT
}
