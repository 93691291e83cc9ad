/*
 * Title text box on a print template that adds no fields of its own. Unlike the scale and static
 * text elements it is not declared final, so it can be subclassed.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TitleTextElement extends AbstractTextElement {

    /**
     * All four of top, left, height and width must be present in JSON. Height and width go through
     * Size, which rejects a null value with a NullPointerException naming the field.
     */
    @JsonCreator
    public TitleTextElement(
            @JsonProperty(value = "top", required = true)
            final Float initialTop,
            @JsonProperty(value = "left", required = true)
            final Float initialLeft,
            @JsonProperty(value = "height", required = true)
            final Float initialHeight,
            @JsonProperty(value = "width", required = true)
            final Float initialWidth) {
        this(new Position(initialTop, initialLeft), new Size(initialHeight, initialWidth));
    }

    /**
     * Initialises the Object.
     * @param initialPosition The initial position of the Title Text.
     * @param initialSize The initial size of the Title Text.
     */
    @JsonIgnore
    public TitleTextElement(
            final Position initialPosition,
            final Size initialSize) {
        super(initialPosition, initialSize);
    }
}
