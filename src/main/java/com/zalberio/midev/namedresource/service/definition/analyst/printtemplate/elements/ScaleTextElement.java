/*
 * Describes a scale text box on a print template; its state and behaviour come from
 * AbstractTextElement, and it adds only two ways of building one.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ScaleTextElement extends AbstractTextElement {
    /**
     * Jackson uses this constructor and needs top, left, height and width in the JSON. They are
     * packed into a Position and into a Size, which takes height before width, and then handed to
     * the second constructor.
     */
    @JsonCreator
    public ScaleTextElement(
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
     * @param initialPosition The initial position of the Scale Text.
     * @param initialSize The initial size of the Scale Text.
     */
    @JsonIgnore
    public ScaleTextElement(final Position initialPosition, final Size initialSize) {
        super(initialPosition, initialSize);
    }
}
