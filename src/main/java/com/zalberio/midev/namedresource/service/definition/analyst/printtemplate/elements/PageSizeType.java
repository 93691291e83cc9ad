/*
 * Page sizes; without @JsonProperty each uses its constant name, "A4" or "A3", in JSON.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

public enum PageSizeType
{
    A4,
    A3
}
