package com.zalberio.midev.namedresource.service.definition.analyst.project.theme;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.project.ColumnInfo;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * {@link IndividualValueTheme} provides the definitions for the styles based on column attribute value.
 * An IndividualValue theme has the following properties:
 * <ul>
 * <li>{@link #getColumn() column} contains information about the column containing the data values</li>
 * <li>{@link #getBins() bins} contains information about the styles applied to features that are within the theme</li>
 * </ul>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = { "type", "column", "geometryType", "bins" })
public final class IndividualValueTheme implements ITheme
{

    /**
     * List of bins for this theme.
     */
    private final List<Bin> m_bins;

    /**
     * The column information.
     */
    private final ColumnInfo m_columnInfo;

    /**
     * The geometry type distinguishes the styles based on geometry.
     */
    @JsonProperty("geometryType")
    private GeometryType m_geometryType;

    /**
     * @param bins
     *         list of bins for this theme; can not be null or empty
     * @param columnInfo
     *         column information; can not be null
     */
    @JsonCreator
    public IndividualValueTheme(@JsonProperty(value = "bins", required = true) List<Bin> bins,
                                @JsonProperty(value = "column", required = true) ColumnInfo columnInfo)
    {
        // An empty or null bin list is rejected, so the theme always holds at least one bin.
        ArgumentValidator.assertNotEmptyIterable("bins", bins);
        Objects.requireNonNull(columnInfo, "column can not be null");
        // The caller's list is kept as given, not copied; getBins only wraps it read-only, so
        // later changes the caller makes to its own list are visible here.
        m_bins = bins;
        m_columnInfo = columnInfo;
    }

    /**
     * Gets an un-modifiable list of bins for this theme.
     *
     * @return the list of bins
     */
    public List<Bin> getBins()
    {
        // A fresh read-only view on each call; writes through it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(m_bins);
    }

    public ColumnInfo getColumn()
    {
        return m_columnInfo;
    }

    /**
     * @return the {@link GeometryType}
     */
    public GeometryType getGeometryType()
    {
        return m_geometryType;
    }

    /**
     * @param geometryType
     *         can be null
     */
    public void setGeometryType(GeometryType geometryType)
    {
        m_geometryType = geometryType;
    }
}
