/*
 * Background styles, written to and read from JSON as "transparent" and "solid".
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum BackgroundStyleType
{
    @JsonProperty(value = "transparent")
    TRANSPARENT,
    @JsonProperty(value = "solid")
    SOLID
}
