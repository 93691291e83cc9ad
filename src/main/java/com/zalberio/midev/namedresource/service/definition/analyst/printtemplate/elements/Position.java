/*
 * Immutable top and left coordinates of a print element.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

public final class Position implements Serializable
{
    private final float m_top;
    private final float m_left;

    /**
     * Each boxed value is null-checked by name and unboxed, so a missing coordinate fails here
     * with NullPointerException rather than later in getTop or getLeft.
     */
    public Position(@JsonProperty(value = "top", required = true) Float top, @JsonProperty(value = "left", required = true) Float left)
    {
        m_top = Objects.requireNonNull(top, "top");
        m_left = Objects.requireNonNull(left, "left");
    }

    public float getTop()
    {
        return m_top;
    }

    public float getLeft()
    {
        return m_left;
    }
}
