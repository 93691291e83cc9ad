/*
 * Font styles, mapped to lowercase JSON names; bold and italic together use the single value
 * "bold_italic".
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum FontStyleType {
    @JsonProperty(value = "normal")
    NORMAL,
    @JsonProperty(value = "bold")
    BOLD,
    @JsonProperty(value = "italic")
    ITALIC,
    @JsonProperty(value = "bold_italic")
    BOLD_ITALIC
}
