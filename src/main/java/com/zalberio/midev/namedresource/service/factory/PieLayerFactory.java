/*
 * Converts a pie layer definition into a named pie layer. The table reference is checked, then
 * resolved through the session, and a runtime pie layer is built over that table with the
 * definition's spatial expression. Visibility constraints, base size, graduation, border and
 * categories are copied onto it, followed by legend row overrides and chart appearance settings,
 * and the layer is wrapped under the resource path. One style unmarshaller serves both the border
 * and the categories. A definition without a category list ends in a mapping exception instead of
 * a layer.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.mapping.MappingRuntimeException;
import com.zalberio.midev.mapping.layers.pie.PieChartType;
import com.zalberio.midev.mapping.layers.pie.WedgeRenderDirection;
import com.zalberio.midev.mapping.legend.LegendRowOverride;
import com.zalberio.midev.mapping.resource.NamedPieLayer;
import com.zalberio.midev.mapping.thematics.ChartEffectType;
import com.zalberio.midev.namedresource.service.definition.PieLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.layers.PieLayer;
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

public class PieLayerFactory
{
    /**
     * Converts supplied PieLayerDefinition to NamedPieLayer.
     * @param pieLayerDef the definition to convert.
     * @param resourcePath the resource path of the pie layer.
     * @param session the session used to resolve referenced resources.
     * @return A populated NamedPieLayer.
     */
    public static NamedPieLayer getNamedPieLayer(PieLayerDefinition pieLayerDef, String resourcePath, Session session)
    {
        PieLayer jsonPieLayer = pieLayerDef.getLayer();

        NamedTable table = jsonPieLayer.getTable();
        // Both checks run before any session lookup, so a null table or an empty name such as ""
        // fails with IllegalArgumentException without touching the repository.
        if (table == null) {
            throw new java.lang.IllegalArgumentException("Table was not specified.");
        } else if (table.getName() == null || table.getName().length() == 0) {
            throw new java.lang.IllegalArgumentException("Table name was not specified.");
        }
        // The definition's NamedTable carries only a name; the runtime NamedTable type is resolved
        // by that name, which is why both types appear here fully qualified or imported.
        NamedResourceUnmarshaller<com.zalberio.midev.table.resource.NamedTable> unmarshaller = new NamedResourceUnmarshaller<>(session);
        ITable iTable = unmarshaller.unmarshal(table.getName(), com.zalberio.midev.table.resource.NamedTable.class);

        // The runtime layer gets the same resource path that is later given to the named wrapper.
        com.zalberio.midev.mapping.layers.pie.PieLayer pieLayer = new com.zalberio.midev.mapping.layers.pie.PieLayer(iTable, resourcePath, jsonPieLayer.getSpatialExpression());

        List<IVisibilityConstraint> vc = ConstraintsUnmarshaller
                .unmarshalVisibilityConstraints(jsonPieLayer.getVisibilityConstraintList());
        // Constraints are appended to the layer's existing list rather than replacing it.
        pieLayer.getVisibilityConstraints().addAll(vc);

        pieLayer.setRenderable(jsonPieLayer.isRenderable());
        pieLayer.setDescription(jsonPieLayer.getDescription());

        // Base size is optional; when absent the layer keeps whatever use-scale and map-scale
        // values it already has.
        if(jsonPieLayer.getPieBaseSize()!=null) {
            pieLayer.setUseScale(jsonPieLayer.getPieBaseSize().getUseScale());
            pieLayer.setMapScale(jsonPieLayer.getPieBaseSize().getMapScale());
        }
        if(jsonPieLayer.getGraduation()!=null) {
            // The graduation method and the value-at-size are each optional inside the graduation
            // block, and the common unmarshaller is only created when a method is present.
            if(jsonPieLayer.getGraduation().getGraduationMethod()!=null) {
                MappingCommonUnmarshaller mappingCommonUnmarshaller = new MappingCommonUnmarshaller(session);
                pieLayer.setGraduationMethod(mappingCommonUnmarshaller.unmarshal(jsonPieLayer.getGraduation().getGraduationMethod()));
            }
            if(jsonPieLayer.getGraduation().getValueAtSize() != null) {
                pieLayer.setSumForDiameter(jsonPieLayer.getGraduation().getValueAtSize());
            }
        }

        // Copied whether or not a graduation block was supplied.
        pieLayer.setGraduated(jsonPieLayer.getGraduated());

        // The category unmarshaller receives this same style unmarshaller, so category styles and
        // the border are resolved against the same session.
        StyleUnmarshaller styleUnmarshaller = new StyleUnmarshaller(session);
        com.zalberio.midev.namedresource.service.definition.theme.CategoryUnmarshaller categoryUnmarshaller = new CategoryUnmarshaller(styleUnmarshaller);

        pieLayer.setBorderStyle(styleUnmarshaller.unmarshal(jsonPieLayer.getBorder()));

        // A category list is required; every setting below, including chart type and diameter, is
        // applied only inside this branch.
        if(jsonPieLayer.getCategoryList()!=null) {
            List<Category> categoryList = jsonPieLayer.getCategoryList().getCategory();
            categoryUnmarshaller.unmarshal(categoryList, pieLayer);

            // Overrides are put into the map returned by the layer's getter, keyed by category
            // expression.
            Map<String, LegendRowOverride> legendRowOverrideMap = pieLayer.getLegendRowOverride();
            List<com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride> legendRowOverrideList = null;
            // An empty override list is treated the same as a missing one, so no entries are
            // added.
            if(jsonPieLayer.getLegendRowOverrideList()!=null && jsonPieLayer.getLegendRowOverrideList().getLegendRowOverride().size()>0) {
                legendRowOverrideList = jsonPieLayer.getLegendRowOverrideList().getLegendRowOverride();
                Category category;
                com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride legendRowOverrideDef;
                LegendRowOverride legendRowOverride;
                // Overrides pair with categories by position; categories past the last override
                // get none. Duplicate expressions keep the last override.
                for (int i = 0; i < Math.min(categoryList.size(), legendRowOverrideList.size()); i++) {
                    // With 2 categories and 3 overrides, Math.min gives 2, so i runs 0 and 1 and
                    // the third override is never used.
                    category = categoryList.get(i);
                    legendRowOverrideDef = legendRowOverrideList.get(i);
                    legendRowOverride = new LegendRowOverride();
                    legendRowOverride.setDescription(legendRowOverrideDef.getDescription());
                    legendRowOverride.setVisible(legendRowOverrideDef.isVisible());
                    legendRowOverrideMap.put(category.getExpression(), legendRowOverride);
                }
            }

            if(jsonPieLayer.getChartType() !=null) {
                // valueOf needs the definition's value() string to match a PieChartType constant
                // name exactly, otherwise it throws IllegalArgumentException; the same holds for
                // the effect type, alignments and wedge direction below.
                pieLayer.setChartType(PieChartType.valueOf(jsonPieLayer.getChartType().value()));
            }

            if(jsonPieLayer.getChartEffectType() !=null) {
                pieLayer.setChartEffectType(ChartEffectType.valueOf(jsonPieLayer.getChartEffectType().value()));
            }

            if(jsonPieLayer.getDiameter() !=null) {
                // The diameter's unit of measure is mapped to a paper unit and combined with its
                // numeric value.
                PaperLength diameter = new PaperLength(
                                jsonPieLayer.getDiameter().getValue(),
                                UnitUnmarshaller.unmarshalPaperUnits(jsonPieLayer.getDiameter().getUom()));
                pieLayer.setDiameter(diameter);
            }

            // Depth factor and start angle are copied without a null check, unlike opacity,
            // diameter and the enum-valued settings.
            pieLayer.setDepthFactor(jsonPieLayer.getDepthFactor());
            if (jsonPieLayer.getVerticalAlignment() != null) {
                pieLayer.setVerticalAlignment(VerticalAlignment.valueOf(jsonPieLayer.getVerticalAlignment().value()));
            }

            if (jsonPieLayer.getHorizontalAlignment() != null) {
                pieLayer.setHorizontalAlignment(HorizontalAlignment.valueOf(jsonPieLayer.getHorizontalAlignment().value()));
            }

            // When no opacity is given, the layer keeps its current opacity.
            if(jsonPieLayer.getOpacity()!=null) {
                pieLayer.setOpacity(jsonPieLayer.getOpacity());
            }

            pieLayer.setStartAngle(jsonPieLayer.getStartAngle());

            if(jsonPieLayer.getWedgeRenderDirection()!=null) {
                pieLayer.setWedgeRenderDirection(WedgeRenderDirection.valueOf(jsonPieLayer.getWedgeRenderDirection().value()));
            }

            return new NamedPieLayer(pieLayer, resourcePath);
        }
        else {
            // Reached only when the category list is absent, after the table has been resolved and
            // the earlier settings applied; no layer is returned.
            throw new MappingRuntimeException("E032068");
        }
    }
}
