/*
 * Image element for a north arrow; it adds only constructors to the image base, so it differs from
 * the graphic element only by its JSON type name.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class NorthArrowImageElement extends AbstractImageElement
{
    /**
     * All five properties, src included, are required; the numbers become Position(top, left) and
     * Size(height, width).
     */
    @JsonCreator
    public NorthArrowImageElement(@JsonProperty(value = "top", required = true) Float top, @JsonProperty(value = "left", required = true) Float left,
                                  @JsonProperty(value = "height", required = true) Float height, @JsonProperty(value = "width", required = true) Float width,
                                  @JsonProperty(value = "src", required = true) String src)
    {
        this(new Position(top, left), new Size(height, width), src);
    }

    @JsonIgnore
    public NorthArrowImageElement(Position position, Size size, String src)
    {
        super(position, size, src);
    }
}
