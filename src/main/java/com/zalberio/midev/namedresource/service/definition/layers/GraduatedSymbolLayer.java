package com.zalberio.midev.namedresource.service.definition.layers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.style.LegendRowOverrideList;
import com.zalberio.midev.namedresource.service.definition.style.Style;
import com.zalberio.midev.namedresource.service.definition.table.NamedTable;
import com.zalberio.midev.namedresource.service.definition.theme.BaseSize;
import com.zalberio.midev.namedresource.service.definition.theme.GraduationMethod;

/**
 * Represents the MapInfo GraduatedSymbolLayer
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraduatedSymbolLayer extends Layer
{
    /**
     * Positive and negative symbols each have their own style and visibility flag, but only the
     * positive flag has a default.
     */
    private NamedTable table;
    private Style positiveSymbol;
    private Style negativeSymbol;
    private BaseSize symbolBaseSize;
    private GraduationMethod graduationMethod;
    private String valueExpression;
    private String spatialExpression;
    private Double valueAtSize;
    private Double ignoredValue;
    private Boolean showPositiveSymbol;
    private Boolean showNegativeSymbol;
    private LegendRowOverrideList legendRowOverrideList;

    /**
     * Retrieves the table.
     *
     * @return The <b>table</b>.
     */
    public NamedTable getTable()
    {
        return table;
    }

    /**
     * Sets the table.
     *
     * @param value The <b>table</b> to be set.
     */
    public void setTable(NamedTable value)
    {
        table = value;
    }

    /**
     * Retrieves the positive symbol.
     *
     * @return The <b>positive symbol</b>.
     */
    public Style getPositiveSymbol()
    {
        return positiveSymbol;
    }

    /**
     * Sets the positive symbol.
     *
     * @param value The <b>positive symbol</b> to be set.
     */
    public void setPositiveSymbol(Style value)
    {
        positiveSymbol = value;
    }

    /**
     * Retrieves the negative symbol.
     *
     * @return The <b>negative symbol</b>.
     */
    public Style getNegativeSymbol()
    {
        return negativeSymbol;
    }

    /**
     * Sets the negative symbol.
     *
     * @param value The <b>negative symbol</b> to be set.
     */
    public void setNegativeSymbol(Style value)
    {
        negativeSymbol = value;
    }

    /**
     * Retrieves the symbol base size.
     *
     * @return The <b>symbol base size</b>.
     */
    public BaseSize getSymbolBaseSize()
    {
        return symbolBaseSize;
    }

    /**
     * Sets the symbol base size.
     *
     * @param value The <b>symbol base size</b> to be set.
     */
    public void setSymbolBaseSize(BaseSize value)
    {
        symbolBaseSize = value;
    }

    /**
     * Retrieves the graduation method.
     *
     * @return The <b>graduation method</b>.
     */
    public GraduationMethod getGraduationMethod()
    {
        // An unset graduation method reads as SQUARE_ROOT; the field stays null.
        if (graduationMethod == null)
        {
            return GraduationMethod.SQUARE_ROOT; // the default graduation method
        }
        return graduationMethod;
    }

    /**
     * Sets the graduation method.
     *
     * @param value The <b>graduation method</b> to be set.
     */
    public void setGraduationMethod(GraduationMethod value)
    {
        graduationMethod = value;
    }

    /**
     * Retrieves the value expression.
     *
     * @return The <b>value expression</b>.
     */
    public String getValueExpression()
    {
        return valueExpression;
    }

    /**
     * Sets the value expression.
     *
     * @param value The <b>value expression</b> to be set.
     */
    public void setValueExpression(String value)
    {
        valueExpression = value;
    }

    /**
     * Retrieves the spatial expression.
     *
     * @return The <b>spatial expression</b>.
     */
    public String getSpatialExpression()
    {
        return spatialExpression;
    }

    /**
     * Sets the spatial expression.
     *
     * @param value The <b>spatial expression</b> to be set.
     */
    public void setSpatialExpression(String value)
    {
        spatialExpression = value;
    }

    /**
     * Retrieves the value at size.
     *
     * @return The <b>value at size</b>.
     */
    public Double getValueAtSize()
    {
        // Null when unset, and no default is applied, unlike the graduation method.
        return valueAtSize;
    }

    /**
     * Sets the value at size.
     *
     * @param value The <b>value at size</b> to be set.
     */
    public void setValueAtSize(Double value)
    {
        valueAtSize = value;
    }

    /**
     * Retrieves the ignored value.
     *
     * @return The <b>ignored value</b>.
     */
    public Double getIgnoredValue()
    {
        // Null means no value is set to be ignored; this class does not compare it against any
        // data.
        return ignoredValue;
    }

    /**
     * Sets the ignored value.
     *
     * @param value The <b>ignored value</b> to be set.
     */
    public void setIgnoredValue(Double value)
    {
        ignoredValue = value;
    }

    /**
     * Retrieves the show positive symbol flag.
     *
     * @return The <b>positive symbol</b> flag.
     */
    public boolean isShowPositiveSymbol()
    {
        // Null maps to true, so the positive symbol shows unless it is turned off explicitly.
        if (showPositiveSymbol == null)
        {
            return true;
        }
        return showPositiveSymbol;
    }

    /**
     * Sets the show positive symbol flag.
     *
     * @param value The <b>positive symbol</b> flag to be set.
     */
    public void setShowPositiveSymbol(Boolean value)
    {
        showPositiveSymbol = value;
    }

    /**
     * Retrieves the show negative symbol flag.
     *
     * @return The <b>negative symbol</b> flag.
     */
    public Boolean isShowNegativeSymbol()
    {
        // No default here: this returns a boxed Boolean that may be null, unlike
        // isShowPositiveSymbol, which returns a primitive.
        return showNegativeSymbol;
    }

    /**
     * Sets the show negative symbol flag.
     *
     * @param value The <b>negative symbol</b> flag to be set.
     */
    public void setShowNegativeSymbol(Boolean value)
    {
        showNegativeSymbol = value;
    }

    /**
     * Retrieve the legend row override list.
     *
     * @return The <b>legend row override list</b>.
     */
    public LegendRowOverrideList getLegendRowOverrideList()
    {
        return legendRowOverrideList;
    }

    /**
     * Sets the legend row override list.
     *
     * @param value The <b>legend row override list</b> be set.
     */
    public void setLegendRowOverrideList(LegendRowOverrideList value)
    {
    	legendRowOverrideList = value;
    }


}
