/*
 * Text element that carries a fixed string set once at construction, with position, size and text
 * styling coming from AbstractTextElement. The JSON object must have top, left, height, width and
 * text. The Jackson constructor groups the first four into a Position and a Size and passes them,
 * with the text, to the plain constructor.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class StaticTextElement extends AbstractTextElement {
    private final String m_text;

    @JsonCreator
    public StaticTextElement(
            @JsonProperty(value = "top", required = true)
            final Float initialTop,
            @JsonProperty(value = "left", required = true)
            final Float initialLeft,
            @JsonProperty(value = "height", required = true)
            final Float initialHeight,
            @JsonProperty(value = "width", required = true)
            final Float initialWidth,
            @JsonProperty(value = "text", required = true)
            final String initialText) {
        this(new Position(initialTop, initialLeft), new Size(initialHeight, initialWidth),
                initialText);
    }

    /**
     * Initialises the Object.
     * @param initialPosition The initial position of the Static Text.
     * @param initialSize The initial size of the Static Text.
     * @param initialText The text to display.
     */
    @JsonIgnore
    public StaticTextElement(
            final Position initialPosition,
            final Size initialSize,
            final String initialText) {
        super(initialPosition, initialSize);
        // Only null is rejected, with the message "text"; an empty string is stored as given and
        // returned unchanged by getText.
        this.m_text =  Objects.requireNonNull(initialText, "text");
    }

    public String getText() {
        return m_text;
    }
}
