/*
 * Converts a line chart layer definition into a NamedLineChartLayer. The static method checks and
 * loads the named table through the session and creates the chart layer on it with the spatial
 * expression. It then fills in the visibility constraints, render flag and description. Categories
 * are required and are unmarshalled into the layer before the legend row overrides, because those
 * overrides are keyed by each category's expression. One style unmarshaller decodes the line, axis
 * and plot styles. Axes, base size, chart size, plot and alignment are applied only when present,
 * while opacity is always copied.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.mapping.MappingRuntimeException;
import com.zalberio.midev.mapping.layers.linechart.ChartAxis;
import com.zalberio.midev.mapping.layers.linechart.ChartPlot;
import com.zalberio.midev.mapping.legend.LegendRowOverride;
import com.zalberio.midev.mapping.resource.NamedLineChartLayer;
import com.zalberio.midev.namedresource.service.definition.LineChartLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.layers.LineChartLayer;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.ConstraintsUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.style.StyleUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.table.NamedTable;
import com.zalberio.midev.namedresource.service.definition.theme.Category;
import com.zalberio.midev.namedresource.service.definition.theme.CategoryUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.unit.UnitUnmarshaller;
import com.zalberio.midev.namedresource.service.resource.NamedResourceUnmarshaller;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.style.HorizontalAlignment;
import com.zalberio.midev.style.VerticalAlignment;
import com.zalberio.midev.unit.PaperLength;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public final class LineChartLayerFactory {

    /**
     * Build {@link NamedLineChartLayer} object from definition object.
     *
     * @param definition {@link LineChartLayerDefinition}
     * @param resourceId identity of object to be created.
     * @param session  session object
     * @return An {@link NamedLineChartLayer}
     */
    public static NamedLineChartLayer getNamedLineChartLayer(LineChartLayerDefinition definition, String resourceId, Session session) {
        LineChartLayer jsonLineChartLayer = definition.getLayer();
        NamedTable jsonTable = jsonLineChartLayer.getTable();
        if (jsonTable == null) {
            throw new IllegalArgumentException("Table was not specified.");
        } else if (StringUtils.isEmpty(jsonTable.getName())) {
            throw new IllegalArgumentException("Table name was not specified.");
        }
        NamedResourceUnmarshaller<com.zalberio.midev.table.resource.NamedTable> unmarshaller = new NamedResourceUnmarshaller<>(session);
        ITable table = unmarshaller.unmarshal(jsonTable.getName(), com.zalberio.midev.table.resource.NamedTable.class);
        com.zalberio.midev.mapping.layers.linechart.LineChartLayer lineChartLayer =
                new com.zalberio.midev.mapping.layers.linechart.LineChartLayer(table, resourceId, jsonLineChartLayer.getSpatialExpression());
        List<IVisibilityConstraint> vcList = ConstraintsUnmarshaller.unmarshalVisibilityConstraints(jsonLineChartLayer.getVisibilityConstraintList());
        lineChartLayer.getVisibilityConstraints().addAll(vcList);
        lineChartLayer.setRenderable(jsonLineChartLayer.isRenderable());
        lineChartLayer.setDescription(jsonLineChartLayer.getDescription());
        StyleUnmarshaller styleUnmarshaller = new StyleUnmarshaller(session);
        // The category unmarshaller shares this style unmarshaller, which is also reused for the
        // line, axis and plot styles below.
        CategoryUnmarshaller categoryUnmarshaller = new CategoryUnmarshaller(styleUnmarshaller);
        //populate categories
        if (jsonLineChartLayer.getCategoryList() == null) {
            // A missing category list is a mapping error, but an empty list passes this check.
            throw new MappingRuntimeException("E032068");
        }
        List<Category> categoryList = jsonLineChartLayer.getCategoryList().getCategory();
        // The categories are written straight into the chart layer. This same list is read again
        // below to key the legend overrides.
        categoryUnmarshaller.unmarshal(categoryList, lineChartLayer);

        //populate legend override
        Map<String, LegendRowOverride> legendRowOverrideMap = lineChartLayer.getLegendRowOverride();
        // Both a missing override list and an empty one skip the pairing loop.
        if (jsonLineChartLayer.getLegendRowOverrideList() != null
                && CollectionUtils.isNotEmpty(jsonLineChartLayer.getLegendRowOverrideList().getLegendRowOverride())) {
            List<com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride> legendRowOverrideList = jsonLineChartLayer.getLegendRowOverrideList().getLegendRowOverride();
            // Overrides are paired with categories by index; categories past the last override get
            // none, and extra overrides are ignored.
            for (int i = 0; i < Math.min(categoryList.size(), legendRowOverrideList.size()); i++) {
                Category category = categoryList.get(i);
                com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride legendRowOverride = legendRowOverrideList.get(i);
                LegendRowOverride override = new LegendRowOverride();
                override.setDescription(legendRowOverride.getDescription());
                override.setVisible(legendRowOverride.isVisible());
                // Keys are category expressions. With categories "a", "b" and "c" and two
                // overrides, entries exist only for "a" and "b". If two categories share an
                // expression, the later override replaces the earlier one.
                legendRowOverrideMap.put(category.getExpression(), override);
            }
        }
        if (jsonLineChartLayer.getLine() != null) {
            lineChartLayer.setLineStyle(styleUnmarshaller.unmarshal(jsonLineChartLayer.getLine()));
        }
        // The domain and range axes are built the same way. Each is a fresh ChartAxis holding the
        // decoded style and the axis and label visibility flags, and it is set only when the
        // definition includes that axis.
        if (jsonLineChartLayer.getDomainAxis() != null) {
            ChartAxis axis = new ChartAxis();
            com.zalberio.midev.namedresource.service.definition.layers.ChartAxis domainAxis = jsonLineChartLayer.getDomainAxis();
            axis.setAxisStyle(styleUnmarshaller.unmarshal(domainAxis.getStyle()));
            axis.setAxisVisible(domainAxis.isAxisVisible());
            axis.setLabelVisible(domainAxis.isLabelVisible());
            lineChartLayer.setDomainAxis(axis);
        }
        if (jsonLineChartLayer.getRangeAxis() != null) {
            ChartAxis axis = new ChartAxis();
            com.zalberio.midev.namedresource.service.definition.layers.ChartAxis rangeAxis = jsonLineChartLayer.getRangeAxis();
            axis.setAxisStyle(styleUnmarshaller.unmarshal(rangeAxis.getStyle()));
            axis.setAxisVisible(rangeAxis.isAxisVisible());
            axis.setLabelVisible(rangeAxis.isLabelVisible());
            lineChartLayer.setRangeAxis(axis);
        }
        if (jsonLineChartLayer.getChartBaseSize() != null) {
            // The use-scale flag and the map scale both come from the chart base size entry.
            lineChartLayer.setUseScale(jsonLineChartLayer.getChartBaseSize().isUseScale());
            lineChartLayer.setMapScale(jsonLineChartLayer.getChartBaseSize().getMapScale());
        }
        if (jsonLineChartLayer.getChartHeight() != null) {
            // The height's unit of measure is converted to paper units and paired with its numeric
            // value. The width below follows the same steps.
            PaperLength height = new PaperLength(jsonLineChartLayer.getChartHeight().getValue(), UnitUnmarshaller.unmarshalPaperUnits(jsonLineChartLayer.getChartHeight().getUom()));
            lineChartLayer.setChartHeight(height);
        }
        if (jsonLineChartLayer.getChartWidth() != null) {
            PaperLength width = new PaperLength(jsonLineChartLayer.getChartWidth().getValue(), UnitUnmarshaller.unmarshalPaperUnits(jsonLineChartLayer.getChartWidth().getUom()));
            lineChartLayer.setChartWidth(width);
        }
        //fill plot style
        ChartPlot plot = lineChartLayer.getPlot();
        // The layer's existing plot is fetched and edited in place. With no plot definition, it
        // keeps its default style and outline setting.
        if (jsonLineChartLayer.getChartPlot() != null) {
            plot.setPlotStyle(styleUnmarshaller.unmarshal(jsonLineChartLayer.getChartPlot().getStyle()));
            plot.setOutlineVisible(jsonLineChartLayer.getChartPlot().getVisibleOutline());
            lineChartLayer.setPlot(plot);
        }
        lineChartLayer.setPlot(plot);
        if (jsonLineChartLayer.getHorizontalAlignment() != null) {
            // The definition's alignment value must match a constant name of the style enum,
            // because valueOf throws IllegalArgumentException for any other name. The vertical
            // alignment below follows the same rule.
            lineChartLayer.setHorizontalAlignment(HorizontalAlignment.valueOf(jsonLineChartLayer.getHorizontalAlignment().value()));
        }
        if (jsonLineChartLayer.getVerticalAlignment() != null) {
            lineChartLayer.setVerticalAlignment(VerticalAlignment.valueOf(jsonLineChartLayer.getVerticalAlignment().value()));
        }
        // Opacity is copied with no presence check, unlike the optional parts above.
        lineChartLayer.setOpacity(jsonLineChartLayer.getOpacity());
        return new NamedLineChartLayer(lineChartLayer, resourceId);
    }

}
