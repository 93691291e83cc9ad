/*
 * Font families allowed in a template, each mapped to a lowercase JSON name such as
 * "times_new_roman".
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum FontFamilyType
{
    @JsonProperty(value = "arial")
    ARIAL,
    @JsonProperty(value = "times_new_roman")
    TIMES_NEW_ROMAN,
    @JsonProperty(value = "courier")
    COURIER,
    @JsonProperty(value = "ms_gothic")
    MS_GOTHIC
}
