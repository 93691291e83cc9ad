/*
 * Border styles, mapped to the JSON strings "none" and "solid".
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum BorderStyleType
{
    @JsonProperty(value = "none")
    NONE,
    @JsonProperty(value = "solid")
    SOLID
}
