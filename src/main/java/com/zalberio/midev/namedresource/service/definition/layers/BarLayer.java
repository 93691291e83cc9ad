package com.zalberio.midev.namedresource.service.definition.layers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.HorizontalAlignmentType;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.VerticalAlignmentType;
import com.zalberio.midev.namedresource.service.definition.style.LegendRowOverrideList;
import com.zalberio.midev.namedresource.service.definition.style.Style;
import com.zalberio.midev.namedresource.service.definition.table.NamedTable;
import com.zalberio.midev.namedresource.service.definition.theme.BarChartType;
import com.zalberio.midev.namedresource.service.definition.theme.BaseSize;
import com.zalberio.midev.namedresource.service.definition.theme.Category;
import com.zalberio.midev.namedresource.service.definition.theme.CategoryList;
import com.zalberio.midev.namedresource.service.definition.theme.ChartEffectType;
import com.zalberio.midev.namedresource.service.definition.theme.Graduation;
import com.zalberio.midev.namedresource.service.definition.unit.PaperLength;

/**
 * Represents a Mapinfo DiscreteChartLayer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BarLayer extends Layer
{
    /**
     * Every field is nullable so that an unset property can be told apart from an explicit value;
     * several getters below swap in a default only when the field is null.
     */
    private NamedTable table;
    private Graduation graduation;
    private Style border;
    private CategoryList categoryList;
    private PaperLength chartWidth;
    private PaperLength chartHeight;
    /**
     * Stored as a nullable Double with no range check, so any value, including null, passes
     * through unchanged.
     */
    private Double opacity;
    private String spatialExpression;
    private BaseSize barBaseSize;
    private BarChartType chartType;
    private ChartEffectType chartEffectType;
    private HorizontalAlignmentType horizontalAlignment;
    private VerticalAlignmentType verticalAlignment;
    private Boolean independentScale;
    private Double xOffset;
    private Double yOffset;
    private Boolean graduated;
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
     * Retrieves the graduation.
     *
     * @return The <b>graduation</b>.
     */
    public Graduation getGraduation()
    {
        return graduation;
    }

    /**
     * Sets the graduation.
     *
     * @param value The <b>graduation</b> to be set.
     */
    public void setGraduation(Graduation value)
    {
        graduation = value;
    }

    /**
     * Retrieves the border.
     *
     * @return The <b>border</b>.
     */
    public Style getBorder()
    {
        return border;
    }

    /**
     * Sets the border.
     *
     * @param value The <b>border</b> to be set.
     */
    public void setBorder(Style value)
    {
        border = value;
    }

    /**
     * Retrieves the category list.
     *
     * @return The <b>categoryList</b>.
     */
    public CategoryList getCategoryList()
    {
        return categoryList;
    }

    /**
     * Sets the category list.
     *
     * @param value The <b>categoryList</b> to be set.
     */
    public void setCategoryList(CategoryList value)
    {
        categoryList = value;
    }

    /**
     * Add a category to the category list.
     *
     * @param category The category.
     */
    public void addCategory(Category category)
    {
        // Throws NullPointerException when no category list has been set, because the field starts
        // null and is never created here; call setCategoryList first.
        this.categoryList.addCategory(category);
    }

    /**
     * Retrieves the chart width.
     *
     * @return The <b>chartWidth</b>.
     */
    public PaperLength getChartWidth()
    {
        return chartWidth;
    }

    /**
     * Sets the chart width.
     *
     * @param value The <b>chartWidth</b> to be set.
     */
    public void setChartWidth(PaperLength value)
    {
        chartWidth = value;
    }

    /**
     * Retrieves the chart height.
     *
     * @return The <b>chartHeight</b>.
     */
    public PaperLength getChartHeight()
    {
        return chartHeight;
    }

    /**
     * Sets the chart height.
     *
     * @param value The <b>chartHeight</b> to be set.
     */
    public void setChartHeight(PaperLength value)
    {
        chartHeight = value;
    }

    /**
     * Retrieves the opacity.
     *
     * @return The <b>opacity</b>.
     */
    public Double getOpacity()
    {
        return opacity;
    }

    /**
     * Sets the opacity.
     *
     * @param value The <b>opacity</b> to be set.
     */
    public void setOpacity(Double value)
    {
        opacity = value;
    }

    /**
     * Retrieves the spatial expression.
     *
     * @return The <b>spatialExpression</b>.
     */
    public String getSpatialExpression()
    {
        return spatialExpression;
    }

    /**
     * Sets the spatial expression.
     *
     * @param value The <b>spatialExpression</b> to be set.
     */
    public void setSpatialExpression(String value)
    {
        spatialExpression = value;
    }

    /**
     * Retrieves the bar base size.
     *
     * @return The <b>barBaseSize</b>.
     */
    public BaseSize getBarBaseSize()
    {
        return barBaseSize;
    }

    /**
     * Sets the bar base size.
     *
     * @param value The <b>barBaseSize</b> to be set.
     */
    public void setBarBaseSize(BaseSize value)
    {
        barBaseSize = value;
    }

     /**
     * Retrieves the chart type.
     *
     * @return The <b>chartType</b>. This value will be BarChartType.MULTIPLE if not set.
     */
    public BarChartType getChartType()
    {
        // A null field means unset, so the getter reports MULTIPLE, but the field itself stays
        // null.
        if (chartType == null)
        {
            // The getter never returns null, so callers cannot tell an explicit MULTIPLE from an
            // unset value.
            return BarChartType.MULTIPLE; // default type
        }
        return chartType;
    }

    /**
     * Sets the chart type.
     *
     * @param value The <b>chartType</b> to be set.
     */
    public void setChartType(BarChartType value)
    {
        chartType = value;
    }

    /**
     * Retrieves the chart effect type.
     *
     * @return The <b>chartEffectType</b>. This value will be ChartEffectType.FLAT if not set.
     */
    
    public ChartEffectType getChartEffectType()
    {
        // Null is read as FLAT; setting null through the setter restores this default.
        if (chartEffectType == null)
        {
            return ChartEffectType.FLAT; // default type
        }
        return chartEffectType;
    }

    /**
     * Sets the chart effect type.
     *
     * @param value The <b>chartEffectType</b> to be set.
     */
    public void setChartEffectType(ChartEffectType value)
    {
        chartEffectType = value;
    }

    /**
     * Retrieves the horizontal alignment.
     *
     * @return The <b>horizontalAlignment</b>. This value will be HorizontalAlignmentType.CENTER if not set.
     */
    public HorizontalAlignmentType getHorizontalAlignment()
    {
        // An unset alignment reads as CENTER, the same default LineChartLayer uses.
        if (horizontalAlignment == null)
        {
            return HorizontalAlignmentType.CENTER; // default
        }
        return horizontalAlignment;
    }

    /**
     * Sets the horizontal alignment.
     *
     * @param value The <b>horizontalAlignment</b> to be set.
     */
    public void setHorizontalAlignment(HorizontalAlignmentType value)
    {
        horizontalAlignment = value;
    }

    /**
     * Retrieves the vertical alignment.
     *
     * @return The <b>verticalAlignment</b>. This value will be VerticalAlignmentType.MIDDLE if not set.
     */
    public VerticalAlignmentType getVerticalAlignment()
    {
        // An unset vertical alignment reads as MIDDLE; the stored field keeps its null.
        if (verticalAlignment == null)
        {
            return VerticalAlignmentType.MIDDLE;
        }
        return verticalAlignment;
    }

    /**
     * Sets the vertical alignment.
     *
     * @param value The <b>verticalAlignment</b> to be set.
     */
    public void setVerticalAlignment(VerticalAlignmentType value)
    {
        verticalAlignment = value;
    }

    /**
     * Retrieves the independent scale
     *
     * @return The <b>independentScale</b>. This value will be false if not set.
     */
    public boolean isIndependentScale()
    {
        // Unboxing a null Boolean would throw NullPointerException, so null is checked first and
        // mapped to false.
        if (independentScale == null)
        {
            return false;
        }
        return independentScale;
    }

    /**
     * Sets the independent scale
     *
     * @param value The <b>independentScale</b> to be set.
     */
    public void setIndependentScale(Boolean value)
    {
        independentScale = value;
    }

    /**
     * Retrieves the x offset.
     *
     * @return The <b>xOffset</b>. This value will be 2.0 if not set.
     */
    public double getXOffset()
    {
        // An unset offset reads as 2.0, so setXOffset(null) gives 2.0 rather than 0.0 or an
        // exception on unboxing.
        if (xOffset == null)
        {
            return 2.0;
        }
        return xOffset;
    }

    /**
     * Sets the x offset.
     *
     * @param value The <b>xOffset</b> to be set.
     */
    public void setXOffset(Double value)
    {
        xOffset = value;
    }

    /**
     * Retrieves the y offset.
     *
     * @return The <b>yOffset</b>. This value will be 2.0 if not set.
     */
    public double getYOffset()
    {
        // Same rule as the x offset: null reads as 2.0.
        if (yOffset == null)
        {
            return 2.0;
        }
        return yOffset;
    }

    /**
     * Sets the y offset.
     *
     * @param value The <b>yOffset</b> to be set.
     */
    public void setYOffset(Double value)
    {
        yOffset = value;
    }

    /**
     * Retrieves the graduated flag.
     *
     * @return The <b>graduated</b> flag. This value will be true if not set.
     */
    public boolean isGraduated()
    {
        // Unlike independentScale, an unset graduated flag reads as true.
        if (graduated == null)
        {
            return true;
        }
        return graduated;
    }

    /**
     * Sets the graduated flag.
     *
     * @param value The <b>graduated</b> flag to be set.
     */
    public void setGraduated(Boolean value)
    {
        graduated = value;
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
