/*
 * Builds a named bar-chart layer from its JSON definition. The referenced table is loaded by name
 * through the session, a runtime bar layer is created over it, and the definition's settings are
 * then copied onto that layer group by group: constraints, base size, border, categories and
 * legend overrides, chart type and size, graduation, alignment, opacity and offsets. Optional
 * groups left null keep the layer's defaults, while a missing table, table name or category list
 * aborts with an exception.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.mapping.MappingRuntimeException;
import com.zalberio.midev.mapping.layers.bar.BarChartType;
import com.zalberio.midev.mapping.legend.LegendRowOverride;
import com.zalberio.midev.mapping.resource.NamedBarLayer;
import com.zalberio.midev.mapping.thematics.ChartEffectType;
import com.zalberio.midev.namedresource.service.definition.BarLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.layers.BarLayer;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.ConstraintsUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.MappingCommonUnmarshaller;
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

public class BarLayerFactory {
    /**
     * The name argument serves both the runtime layer and the NamedBarLayer wrapper returned, and
     * the session is shared by every unmarshaller created here.
     */
    public static NamedBarLayer getNamedBarLayer(BarLayerDefinition definition, String name, Session session) {
        BarLayer jsonBarLayer = definition.getLayer();

        NamedTable jsonTable = jsonBarLayer.getTable();
        if (jsonTable == null) {
            throw new IllegalArgumentException("Table was not specified.");
        }

        // Null and the empty string both count as missing; a name made only of spaces passes this
        // check.
        if (jsonTable.getName() == null || jsonTable.getName().length() == 0) {
            throw new IllegalArgumentException("Table name was not specified.");
        }

        // get the table
        NamedResourceUnmarshaller<com.zalberio.midev.table.resource.NamedTable> unmarshaller = new NamedResourceUnmarshaller<>(
                session);
        // The table is resolved by resource name through the session and has to be loaded first,
        // since the layer is constructed over it.
        ITable table = unmarshaller.unmarshal(jsonTable.getName(), com.zalberio.midev.table.resource.NamedTable.class);

        // create the bar layer
        com.zalberio.midev.mapping.layers.bar.BarLayer barLayer = new com.zalberio.midev.mapping.layers.bar.BarLayer(table, name,
                jsonBarLayer.getSpatialExpression());

        List<IVisibilityConstraint> vcList =  ConstraintsUnmarshaller.unmarshalVisibilityConstraints(
                jsonBarLayer.getVisibilityConstraintList());
        // Constraints are appended to the list the layer returns rather than replacing it.
        barLayer.getVisibilityConstraints().addAll(vcList);

        barLayer.setRenderable(jsonBarLayer.isRenderable());
        barLayer.setDescription(jsonBarLayer.getDescription());
        // Bar Base Size
        if (jsonBarLayer.getBarBaseSize() != null) {
            // Use-scale and map-scale are set only when a base size is given; otherwise the layer
            // keeps its own values.
            barLayer.setUseScale(jsonBarLayer.getBarBaseSize().getUseScale());
            barLayer.setMapScale(jsonBarLayer.getBarBaseSize().getMapScale());
        }

        StyleUnmarshaller styleUnmarshaller = new StyleUnmarshaller(session);
        CategoryUnmarshaller categoryUnmarshaller = new CategoryUnmarshaller(styleUnmarshaller);
        // The same style unmarshaller is also handed to the category unmarshaller, so border and
        // category styles are resolved through one session.
        barLayer.setBorderStyle(styleUnmarshaller.unmarshal(jsonBarLayer.getBorder()));

        // categories
        if (jsonBarLayer.getCategoryList() == null) {
            // Categories are required, so a layer without a category list fails with a mapping
            // error instead of building an empty chart.
            throw new MappingRuntimeException("E032068");
        }

        List<Category> categoryList = jsonBarLayer.getCategoryList().getCategory();
        categoryUnmarshaller.unmarshal(categoryList, barLayer);
        Map<String, LegendRowOverride> legendRowOverrideMap = barLayer.getLegendRowOverride();
        // Overrides are paired with categories by position: category i gets override i, keyed by
        // its expression. Categories past the last override get none.
        if (jsonBarLayer.getLegendRowOverrideList() != null &&
                jsonBarLayer.getLegendRowOverrideList().getLegendRowOverride().size() > 0) {
            List<com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride> legendRowOverrideList
                    = jsonBarLayer.getLegendRowOverrideList().getLegendRowOverride();
            // With three categories and five overrides the loop runs three times and the extra
            // overrides are ignored; two categories with the same expression share one map key, so
            // the later override wins.
            for (int i = 0; i < Math.min(categoryList.size(), legendRowOverrideList.size()); i++) {
                Category category = categoryList.get(i);
                com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride
                        legendRowOverride = legendRowOverrideList.get(i);
                LegendRowOverride override = new LegendRowOverride();
                override.setDescription(legendRowOverride.getDescription());
                override.setVisible(legendRowOverride.isVisible());
                legendRowOverrideMap.put(category.getExpression(), override);
            }
        }

        if (jsonBarLayer.getChartType() != null) {
            // valueOf looks up the definition's value() string as a constant name, so the two must
            // match exactly; the same holds for the chart effect and alignment lookups below.
            barLayer.setChartType(BarChartType.valueOf(jsonBarLayer.getChartType().value()));
        }

        if (jsonBarLayer.getChartEffectType() != null) {
            barLayer.setChartEffectType( ChartEffectType.valueOf (jsonBarLayer.getChartEffectType().value()));
        }

        if (jsonBarLayer.getChartHeight() != null) {
            // The paper unit is translated to the runtime enum; a height given without a unit
            // yields a PaperLength with a null unit rather than an error.
            PaperLength height = new PaperLength(jsonBarLayer.getChartHeight().getValue(),
                    UnitUnmarshaller.unmarshalPaperUnits(jsonBarLayer.getChartHeight().getUom()));
            barLayer.setChartHeight(height);
        }

        if (jsonBarLayer.getChartWidth() != null) {
            PaperLength width = new PaperLength(jsonBarLayer.getChartWidth().getValue(),
                    UnitUnmarshaller.unmarshalPaperUnits(jsonBarLayer.getChartWidth().getUom()));
            barLayer.setChartWidth(width);
        }

        // Independent scale and graduation flags are always copied, unlike the optional groups
        // around them.
        barLayer.setIndependentScale(jsonBarLayer.isIndependentScale());
        barLayer.setGraduated(jsonBarLayer.isGraduated());

        if (jsonBarLayer.getGraduation() != null) {
            MappingCommonUnmarshaller mappingCommonUnmarshaller = new MappingCommonUnmarshaller(session);
            barLayer.setGraduationMethod(mappingCommonUnmarshaller.unmarshal(jsonBarLayer.getGraduation().getGraduationMethod()));
            Double value = jsonBarLayer.getGraduation().getValueAtSize();
            // The size reference is applied only when present, so a graduation without it leaves
            // the layer's sum-for-size untouched.
            if (value != null) {
                barLayer.setSumForSize(value);
            }
        }
        if (jsonBarLayer.getHorizontalAlignment() != null) {
            barLayer.setHorizontalAlignment(HorizontalAlignment.valueOf(jsonBarLayer.getHorizontalAlignment().value()));
        }

        if (jsonBarLayer.getVerticalAlignment() != null) {
            barLayer.setVerticalAlignment(VerticalAlignment.valueOf(jsonBarLayer.getVerticalAlignment().value()));
        }

        // Opacity and offsets are copied as given, with no range check in this method.
        barLayer.setOpacity(jsonBarLayer.getOpacity());
        barLayer.setXOffset(jsonBarLayer.getXOffset());
        barLayer.setYOffset(jsonBarLayer.getYOffset());

        return new NamedBarLayer(barLayer, name);

    }
}
