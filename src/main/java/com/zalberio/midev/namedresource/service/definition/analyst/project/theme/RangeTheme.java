package com.zalberio.midev.namedresource.service.definition.analyst.project.theme;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalberio.midev.namedresource.service.definition.analyst.project.ColumnInfo;
import com.zalberio.midev.namedresource.service.definition.analyst.project.style.IStyle;
import com.zalberio.midev.persistence.json.jackson.style.ColorDeserializer;
import com.zalberio.midev.persistence.json.jackson.style.ColorSerializer;

import java.awt.Color;
import java.util.Objects;

/**
 * {@link RangeTheme} is a theme based on value range, applied on number column. A range theme has the following properties:
 * <ul>
 * <li>{@link #getRangeType() rangeType} determines how values are exclusively partitioned, it takes one of the following values:
 * <ul>
 * <li>equalRange to apply total range over number of bins and partition equally</li>
 * <li>equalCount to distribute values equally among the bins</li>
 * <li>standardDeviation to set an optimal partition using column value’s standard deviation to determine the number of bins</li>
 * </ul>
 * </li>
 * <li>{@link #getRangeCount() rangeCount} indicates maximum number of bins to partition data</li>
 * <li>{@link #getStartColor() startColor} defines color applied to 1st bin</li>
 * <li>{@link #getEndColor() endColor} defines color to apply to last bin</li>
 * <li>{@link #getColumn() column} contains information about the column containing the data values</li>
 * <li>{@link #getGeometryType() geometryType} indicates the geometry type</li>
 * <li>{@link #getStyle() style} the base style of the theme</li>
 * </ul>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = { "type", "rangeType", "rangeCount", "column", "geometryType", "startColor", "endColor" })
public final class RangeTheme implements ITheme
{

    private final IStyle m_style;

    private final RangeValueType m_rangeType;

    private final int m_rangeCount;

    private final Color m_startColor;

    private final Color m_endColor;

    private final ColumnInfo m_column;
    /**
     * The geometry type distinguishes the styles based on geometry.
     */
    private GeometryType m_geometryType;

    /**
     * Creates the instance.
     *
     * @param style
     *         base style of the theme; can not be null
     * @param rangeType
     *         determines how values are exclusively partitioned; can not be null
     * @param rangeCount
     *         indicates maximum number of bins to partition data
     * @param startColor
     *         defines color applied to 1st bin; can not be null
     * @param endColor
     *         defines color to apply to last bin; can not be null
     * @param columnInfo
     *         column information; can not be null
     */
    @JsonCreator
    public RangeTheme(@JsonProperty(value = "style", required = true) IStyle style,
                      @JsonProperty(value = "rangeType", required = true) RangeValueType rangeType,
                      @JsonProperty(value = "rangeCount", required = true) int rangeCount,
                      @JsonProperty(value = "startColor", required = true)
                      @JsonDeserialize(using = ColorDeserializer.class) Color startColor,
                      @JsonProperty(value = "endColor", required = true)
                      @JsonDeserialize(using = ColorDeserializer.class) Color endColor,
                      @JsonProperty(value = "column", required = true) ColumnInfo columnInfo)
    {
        // Checks run before any field is set, so a failed check never leaves a partial instance;
        // they also catch explicit JSON nulls that required=true lets through.
        Objects.requireNonNull(style, "style can not be null");
        Objects.requireNonNull(rangeType, "rangeType can not be null");
        Objects.requireNonNull(startColor, "startColor can not be null");
        Objects.requireNonNull(endColor, "endColor can not be null");
        Objects.requireNonNull(columnInfo, "column can not be null");

        this.m_style = style;
        this.m_rangeType = rangeType;
        // rangeCount is not validated, so zero or negative counts are accepted as given.
        this.m_rangeCount = rangeCount;
        // Colors are read through ColorDeserializer on the constructor and written through
        // ColorSerializer on the getters; both sides must change together to keep the JSON form
        // round-tripping.
        this.m_startColor = startColor;
        this.m_endColor = endColor;
        this.m_column = columnInfo;
    }

    // The style has no entry in the property order, so Jackson writes it after the listed
    // properties.
    public IStyle getStyle()
    {
        return m_style;
    }

    public RangeValueType getRangeType()
    {
        return m_rangeType;
    }

    public int getRangeCount()
    {
        return m_rangeCount;
    }

    // The serializer is declared on the getter because deserialization goes through the
    // constructor, not through the field.
    @JsonSerialize(using = ColorSerializer.class)
    public Color getStartColor()
    {
        return m_startColor;
    }

    @JsonSerialize(using = ColorSerializer.class)
    public Color getEndColor()
    {
        return m_endColor;
    }

    public ColumnInfo getColumn()
    {
        return m_column;
    }

    /**
     * Gets the {@link GeometryType}.
     *
     * @return the geometry type
     */
    public GeometryType getGeometryType()
    {
        // Stays null until setGeometryType is called; the constructor never sets it.
        return m_geometryType;
    }

    /**
     * Sets the {@link GeometryType}.
     *
     * @param geometryType
     *         can be null
     */
    public void setGeometryType(GeometryType geometryType)
    {
        m_geometryType = geometryType;
    }

}
