package com.zalberio.midev.namedresource.service.definition.analyst.project.theme;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.project.ColumnInfo;
import com.zalberio.midev.namedresource.service.definition.analyst.project.style.FontSymbol;

import java.util.Objects;

/**
 * {@link GraduatedTheme} is a theme which scales the size of a feature based on the value of a column.
 * <p>
 * The positive and negative symbol styles are used as the base for scaling the feature in
 * the positive and negative directions.
 * <p>
 * A GraduatedTheme has the following properties:
 * <ul>
 * <li>{@link #getColumn() column} of the JSON node, containing information about the column containing the data values</li>
 * <li>{@link #getGraduationMethod() graduationMethod}  of the JSON node, showing how the data is graduated</li>
 * <li>{@link #getValueAtSize() valueAtSize} of the JSON node, showing the data value to be drawn at the original size of the symbol</li>
 * <li>{@link #getPositiveSymbolStyle() positiveSymbolStyle} of the JSON node, defines the style for positive symbols</li>
 * <li>{@link #isShowPositiveSymbol() showPositiveSymbol} of the JSON node, showing if positive symbols are drawn</li>
 * <li>{@link #getNegativeSymbolStyle() negativeSymbolStyle} of the JSON node, defines the style for negative symbols</li>
 * <li>{@link #isShowNegativeSymbol() showNegativeSymbol} of the JSON node, showing if negative symbols are drawn</li>
 * </ul>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = { "type", "geometryType", "valueAtSize", "column", "graduationMethod", "showPositiveSymbol",
        "showNegativeSymbol", "positiveSymbolStyle", "negativeSymbolStyle" })
public final class GraduatedTheme implements ITheme
{

    // Reference size for scaling: a feature whose value equals this is drawn at the symbol's
    // original size. It is an int, so fractional JSON values are coerced or rejected by Jackson.
    private final int m_valueAtSize;

    private final GraduationMethodType m_graduationMethodType;

    private final boolean m_showPositiveSymbol;

    // Boxed although the constructor takes a primitive boolean, so this field is never null after
    // construction.
    private final Boolean m_showNegativeSymbol;

    private final ColumnInfo m_columnInfo;
    /**
     * Style to scale up for positive values.
     */
    private final FontSymbol m_positiveSymbolStyle;
    /**
     * Style to scale up for negative values
     */
    private FontSymbol m_negativeSymbolStyle;

    // Not a constructor argument and has no JSON property annotation; it is filled through the
    // setter and stays null when unset.
    private GeometryType m_geometryType;

    /**
     * @param valueAtSize
     *         value sets to the original size of the symbol; also the starting point for scaling the symbol
     * @param graduationMethod
     *         method to graduate the size of the symbols; can not be null
     * @param showPositiveSymbol
     *         if service should scale up for positive values
     * @param showNegativeSymbol
     *         if service should scale up for negative values
     * @param columnInfo
     *         column information; can not be null
     * @param positiveSymbol
     *         Style to scale up for positive values; can not be null
     */
    @JsonCreator
    public GraduatedTheme(@JsonProperty(value = "valueAtSize", required = true) int valueAtSize,
                          @JsonProperty(value = "graduationMethod", required = true) GraduationMethodType graduationMethod,
                          @JsonProperty(value = "showPositiveSymbol", required = true) boolean showPositiveSymbol,
                          @JsonProperty(value = "showNegativeSymbol", required = true) boolean showNegativeSymbol,
                          @JsonProperty(value = "column", required = true) ColumnInfo columnInfo,
                          @JsonProperty(value = "positiveSymbolStyle", required = true) FontSymbol positiveSymbol)
    {
        // These checks cover direct construction and explicit JSON nulls; required=true only
        // guards against properties that are absent.
        Objects.requireNonNull(graduationMethod, "GraduationMethod can not be null");
        Objects.requireNonNull(columnInfo, "column can not be null");
        Objects.requireNonNull(positiveSymbol, "positiveSymbol can not be null");

        // valueAtSize is stored without a range check, so zero or negative values pass through
        // unchanged.
        m_valueAtSize = valueAtSize;
        m_graduationMethodType = graduationMethod;
        m_showPositiveSymbol = showPositiveSymbol;
        m_showNegativeSymbol = showNegativeSymbol;
        m_columnInfo = columnInfo;
        m_positiveSymbolStyle = positiveSymbol;
    }

    /**
     * @param negativeSymbol
     *         Style to scale up for negative values; can be null
     */
    public void setNegativeSymbolStyle(FontSymbol negativeSymbol)
    {
        // The negative style is optional and has no required JSON property, so null means no
        // negative style was given.
        m_negativeSymbolStyle = negativeSymbol;
    }

    /**
     * @return the positive symbol style
     */
    public FontSymbol getPositiveSymbolStyle()
    {
        return m_positiveSymbolStyle;
    }

    /**
     * @return the negative symbol style
     */
    public FontSymbol getNegativeSymbolStyle()
    {
        return m_negativeSymbolStyle;
    }

    public int getValueAtSize()
    {
        return m_valueAtSize;
    }

    public GraduationMethodType getGraduationMethod()
    {
        return m_graduationMethodType;
    }

    public boolean isShowPositiveSymbol()
    {
        return m_showPositiveSymbol;
    }

    // Returns the boxed flag; callers may unbox safely because the constructor always assigns a
    // primitive value.
    public Boolean isShowNegativeSymbol()
    {
        return m_showNegativeSymbol;
    }

    public ColumnInfo getColumn()
    {
        return m_columnInfo;
    }

    /**
     * Gets the {@link GeometryType}.
     *
     * @return the geometry type
     */
    public GeometryType getGeometryType()
    {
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
