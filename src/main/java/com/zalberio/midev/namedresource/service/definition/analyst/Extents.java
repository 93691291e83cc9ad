/*
 * Immutable holder of a projection name and four bounds, read through the creator from the JSON
 * keys "projection", "left", "right", "top" and "bottom". The getters produce the same names on
 * output, and NON_NULL drops null values.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Pojo representing extents of the tile set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Extents implements Serializable
{
    private String m_projection;
    private Double m_extentsLeft;
    private Double m_extentsRight;
    private Double m_extentsTop;
    private Double m_extentsBottom;

    @JsonCreator
    public Extents(
            @JsonProperty(value = "projection", required = true) String projection,
            @JsonProperty(value = "left", required = true) double extentsLeft,
            @JsonProperty(value = "right", required = true) double extentsRight,
            @JsonProperty(value = "top", required = true) double extentsTop,
            @JsonProperty(value = "bottom", required = true) double extentsBottom)
    {
        // A null projection throws NullPointerException naming the field. The four bounds arrive
        // as primitives and are boxed into the Double fields. No ordering between left and right,
        // or between top and bottom, is checked.
        m_projection = Objects.requireNonNull(projection, "projection");
        m_extentsLeft = Objects.requireNonNull(extentsLeft, "extentsLeft");
        m_extentsRight = Objects.requireNonNull(extentsRight, "extentsRight");
        m_extentsTop = Objects.requireNonNull(extentsTop, "extentsTop");
        m_extentsBottom = Objects.requireNonNull(extentsBottom, "extentsBottom");
    }

    public String getProjection()
    {
        return m_projection;
    }

    /**
     * Unboxes the stored Double, which only the constructor sets.
     */
    public double getLeft()
    {
        return m_extentsLeft;
    }

    public double getRight()
    {
        return m_extentsRight;
    }

    public double getTop()
    {
        return m_extentsTop;
    }

    public double getBottom()
    {
        return m_extentsBottom;
    }
}
