package com.zalberio.midev.namedresource.service.definition.maptiling;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.persistence.json.jackson.geometry.Crs;

import java.io.Serializable;
import java.util.Objects;

/**
 * A Bounds object, read from JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"crs", "minX", "minY", "maxX", "maxY"})
public final class Bounds implements Serializable
{
    /**
     * The coordinate reference system of the bounds.
     */
    private final Crs m_crs ;

    /**
     * The minimum X of the bounds.
     */
    private final Double m_MinX ;

    /**
     * The minimum Y of the bounds.
     */
    private final Double m_MinY ;

    /**
     * The maximum X of the bounds.
     */
    private final Double m_MaxX ;

    /**
     * The maximum Y of the bounds.
     */
    private final Double m_MaxY ;

    /**
     * Bounds constructor
     * @param crs Coordinate reference system, must not be null
     * @param minX Minimum X value
     * @param minY Minimum Y value
     * @param maxX Maximum X value
     * @param maxY Maximum Y value
     */
    @JsonCreator
    public Bounds(@JsonProperty(value = "crs", required = true) final Crs crs,
                  @JsonProperty(value = "minX", required = true) final double minX,
                  @JsonProperty(value = "minY", required = true) final double minY,
                  @JsonProperty(value = "maxX", required = true) final double maxX,
                  @JsonProperty(value = "maxY", required = true) final double maxY)
    {
        // The CRS is the one field checked for null here; a missing "crs" is already rejected by
        // required = true, and an explicit null fails with a NullPointerException naming "crs".
        m_crs = Objects.requireNonNull(crs, "crs") ;
        // The primitive double arguments are boxed into Double fields, so these fields are never
        // null and the getters can unbox them without risk.
        m_MinX = minX ;
        m_MinY = minY ;
        m_MaxX = maxX ;
        m_MaxY = maxY ;
    }

    /**
     * Delivers the coordinate reference system of the bounds.
     *
     * @return The CRS.
     */
    public Crs getCrs()
    {
        return m_crs ;
    }

    /**
     * Delivers the minimum X of the bounds.
     * @return The minimum X value.
     */
    public double getMinX()
    {
        return m_MinX ;
    }

    /**
     * Delivers the minimum Y of the bounds.
     * @return The minimum Y value.
     */
    public double getMinY()
    {
        return m_MinY ;
    }

    /**
     * Delivers the maximum X of the bounds.
     * @return The maximum X value.
     */
    public double getMaxX()
    {
        return m_MaxX ;
    }

    /**
     * Delivers the maximum Y of the bounds.
     * @return The maximum Y value.
     */
    public double getMaxY()
    {
        return m_MaxY ;
    }
}
