package com.zalberio.midev.namedresource.service.definition.layers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.HorizontalAlignmentType;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.VerticalAlignmentType;
import com.zalberio.midev.namedresource.service.definition.style.LegendRowOverrideList;
import com.zalberio.midev.namedresource.service.definition.style.Style;
import com.zalberio.midev.namedresource.service.definition.table.NamedTable;
import com.zalberio.midev.namedresource.service.definition.theme.Category;
import com.zalberio.midev.namedresource.service.definition.theme.CategoryList;
import com.zalberio.midev.namedresource.service.definition.unit.PaperLength;

/**
 * Represents a Mapinfo LineChartLayer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LineChartLayer extends Layer
{
    /**
     * None of these fields is set at construction, so every reference getter may return null until
     * assigned.
     */
    private NamedTable table;
    private CategoryList categoryList;
    private PaperLength chartWidth;
    private PaperLength chartHeight;
    private Double opacity;
    private String spatialExpression;
    private HorizontalAlignmentType horizontalAlignment;
    private VerticalAlignmentType verticalAlignment;
    private LegendRowOverrideList legendRowOverrideList;
    private Style line;
    /**
     * The domain and range axes are separate ChartAxis objects; setting one does not affect the
     * other.
     */
    private ChartAxis domainAxis;
    private ChartAxis rangeAxis;
    private ChartSize chartBaseSize;
    private ChartPlot chartPlot;

    /**
     * Retrieves the chart base size.
     *
     * @return The <b>base size</b>.
     */
    public ChartSize getChartBaseSize()
    {
        // No default: returns null when unset, and ChartSize itself leaves its useScale flag null.
        return chartBaseSize;
    }

    /**
     * Sets the chart base size.
     *
     * @param chartBaseSize The <b>chartBaseSize</b> to be set.
     */
    public void setChartBaseSize(ChartSize chartBaseSize)
    {
        this.chartBaseSize = chartBaseSize;
    }

    /**
     * Retrieves the chart plot.
     *
     * @return The <b>chart plot</b>.
     */
    public ChartPlot getChartPlot()
    {
        return chartPlot;
    }

    /**
     * Sets the chart plot.
     *
     * @param chartPlot The <b>chartPlot</b> to be set.
     */
    public void setChartPlot(ChartPlot chartPlot)
    {
        this.chartPlot = chartPlot;
    }

    /**
     * Retrieves the domain axis.
     *
     * @return The <b>domain axis</b>.
     */
    public ChartAxis getDomainAxis()
    {
        return domainAxis;
    }

    /**
     * Sets the domain axis.
     *
     * @param domainAxis The <b>domainAxis</b> to be set.
     */
    public void setDomainAxis(ChartAxis domainAxis)
    {
        this.domainAxis = domainAxis;
    }

    /**
     * Retrieves the range axis.
     *
     * @return The <b>range axis</b>.
     */
    public ChartAxis getRangeAxis()
    {
        return rangeAxis;
    }

    /**
     * Sets the range axis.
     *
     * @param rangeAxis The <b>rangeAxis</b> to be set.
     */
    public void setRangeAxis(ChartAxis rangeAxis)
    {
        this.rangeAxis = rangeAxis;
    }

    /**
     * Retrieves the line.
     *
     * @return The <b>line</b> style.
     */
    public Style getLine()
    {
        return line;
    }

    /**
     * Sets the line style
     *
     * @param line The <b>line style</b> to be set.
     */
    public void setLine(Style line)
    {
        this.line = line;
    }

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
        // Throws NullPointerException if setCategoryList has not been called, since the list is
        // never created here.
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
     * Retrieves the horizontal alignment.
     *
     * @return The <b>horizontalAlignment</b>. This value will be HorizontalAlignmentType.CENTER if not set.
     */
    public HorizontalAlignmentType getHorizontalAlignment()
    {
        // An unset horizontal alignment reads as CENTER, matching BarLayer.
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
        // An unset vertical alignment reads as MIDDLE, matching BarLayer.
        if (verticalAlignment == null)
        {
            return VerticalAlignmentType.MIDDLE; // the default type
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
