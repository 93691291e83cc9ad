/*
 * Immutable height-and-width pair for print elements, read from the required JSON fields "height"
 * and "width".
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

public final class Size implements Serializable {

    private final float m_height;
    private final float m_width;

    public Size(
        @JsonProperty(value = "height", required = true)
        final Float initialHeight,
        @JsonProperty(value = "width", required = true)
        final Float initialWidth) {
        // The boxed parameters let a null be reported with the field's name before unboxing; note
        // the constructor takes height first, width second.
        this.m_height = Objects.requireNonNull(initialHeight, "height");
        this.m_width = Objects.requireNonNull(initialWidth, "width");
    }

    public float getWidth() {
        return m_width;
    }

    public float getHeight() {
        return m_height;
    }
}
