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

/**
 * Builds a pie layer from its definition. A definition without a category list is rejected with
 * error E032068, after the table has been resolved and partly applied.
 */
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
        PieLayer pieLayerDefL1 = pieLayerDef.getLayer();

        NamedTable table = pieLayerDefL1.getTable();
        // A missing table and an empty table name are rejected before any lookup in the session.
        if (table == null) {
            throw new java.lang.IllegalArgumentException("Table was not specified.");
        } else if (table.getName() == null || table.getName().length() == 0) {
            throw new java.lang.IllegalArgumentException("Table name was not specified.");
        }
        NamedResourceUnmarshaller<com.zalberio.midev.table.resource.NamedTable> unmarshaller = new NamedResourceUnmarshaller<>(session);
        // The table is resolved through the session by name as a named table resource.
        ITable iTable = unmarshaller.unmarshal(table.getName(), com.zalberio.midev.table.resource.NamedTable.class);

        com.zalberio.midev.mapping.layers.pie.PieLayer pieLayer = new com.zalberio.midev.mapping.layers.pie.PieLayer(iTable, resourcePath, pieLayerDefL1.getSpatialExpression());

        List<IVisibilityConstraint> vc = ConstraintsUnmarshaller
                .unmarshalVisibilityConstraints(pieLayerDefL1.getVisibilityConstraintList());
        pieLayer.getVisibilityConstraints().addAll(vc);

        pieLayer.setRenderable(pieLayerDefL1.isRenderable());
        pieLayer.setDescription(pieLayerDefL1.getDescription());

        // Base-size scale settings are applied only when a base size is given, so the layer's own
        // defaults stay otherwise.
        if(pieLayerDefL1.getPieBaseSize()!=null) {
            pieLayer.setUseScale(pieLayerDefL1.getPieBaseSize().getUseScale());
            pieLayer.setMapScale(pieLayerDefL1.getPieBaseSize().getMapScale());
        }
        if(pieLayerDefL1.getGraduation()!=null) {
            if(pieLayerDefL1.getGraduation().getGraduationMethod()!=null) {
                MappingCommonUnmarshaller mappingCommonUnmarshaller = new MappingCommonUnmarshaller(session);
                pieLayer.setGraduationMethod(mappingCommonUnmarshaller.unmarshal(pieLayerDefL1.getGraduation().getGraduationMethod()));
            }
            if(pieLayerDefL1.getGraduation().getValueAtSize() != null) {
                // The value-at-size is stored as the sum that maps to the full diameter.
                pieLayer.setSumForDiameter(pieLayerDefL1.getGraduation().getValueAtSize());
            }
        }

        // The graduated flag is set even when no graduation block is present.
        pieLayer.setGraduated(pieLayerDefL1.getGraduated());

        StyleUnmarshaller styleUnmarshaller = new StyleUnmarshaller(session);
        com.zalberio.midev.namedresource.service.definition.theme.CategoryUnmarshaller cu = new CategoryUnmarshaller(styleUnmarshaller);

        pieLayer.setBorderStyle(styleUnmarshaller.unmarshal(pieLayerDefL1.getBorder()));

        if(pieLayerDefL1.getCategoryList()!=null) {
            List<Category> categoryList = pieLayerDefL1.getCategoryList().getCategory();
            // Categories must be unmarshalled into the layer before legend overrides are keyed by
            // their expressions.
            cu.unmarshal(categoryList, pieLayer);

            Map<String, LegendRowOverride> legendRowOverrideMap = pieLayer.getLegendRowOverride();
            List<com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride> legendRowOverrideList = null;
            if(pieLayerDefL1.getLegendRowOverrideList()!=null && pieLayerDefL1.getLegendRowOverrideList().getLegendRowOverride().size()>0) {
                legendRowOverrideList = pieLayerDefL1.getLegendRowOverrideList().getLegendRowOverride();
                Category category;
                com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride legendRowOverrideDef;
                LegendRowOverride legendRowOverride;
                // Overrides pair with categories by position; categories past the last override
                // get none. Duplicate expressions keep the last override.
                for (int i = 0; i < Math.min(categoryList.size(), legendRowOverrideList.size()); i++) {
                    category = categoryList.get(i);
                    legendRowOverrideDef = legendRowOverrideList.get(i);
                    legendRowOverride = new LegendRowOverride();
                    legendRowOverride.setDescription(legendRowOverrideDef.getDescription());
                    legendRowOverride.setVisible(legendRowOverrideDef.isVisible());
                    legendRowOverrideMap.put(category.getExpression(), legendRowOverride);
                }
            }

            if(pieLayerDefL1.getChartType() !=null) {
                // Enum names from the definition must match the pie enum constants exactly, or
                // valueOf throws IllegalArgumentException.
                pieLayer.setChartType(PieChartType.valueOf(pieLayerDefL1.getChartType().value()));
            }

            if(pieLayerDefL1.getChartEffectType() !=null) {
                pieLayer.setChartEffectType(ChartEffectType.valueOf(pieLayerDefL1.getChartEffectType().value()));
            }

            if(pieLayerDefL1.getDiameter() !=null) {
                PaperLength diameter = new PaperLength(
                                pieLayerDefL1.getDiameter().getValue(),
                                UnitUnmarshaller.unmarshalPaperUnits(pieLayerDefL1.getDiameter().getUom()));
                pieLayer.setDiameter(diameter);
            }

            // Depth factor and start angle are always copied, even when the definition leaves them
            // unset.
            pieLayer.setDepthFactor(pieLayerDefL1.getDepthFactor());
            if (pieLayerDefL1.getVerticalAlignment() != null) {
                pieLayer.setVerticalAlignment(VerticalAlignment.valueOf(pieLayerDefL1.getVerticalAlignment().value()));
            }

            if (pieLayerDefL1.getHorizontalAlignment() != null) {
                pieLayer.setHorizontalAlignment(HorizontalAlignment.valueOf(pieLayerDefL1.getHorizontalAlignment().value()));
            }

            if(pieLayerDefL1.getOpacity()!=null) {
                pieLayer.setOpacity(pieLayerDefL1.getOpacity());
            }

            pieLayer.setStartAngle(pieLayerDefL1.getStartAngle());

            if(pieLayerDefL1.getWedgeRenderDirection()!=null) {
                pieLayer.setWedgeRenderDirection(WedgeRenderDirection.valueOf(pieLayerDefL1.getWedgeRenderDirection().value()));
            }

            NamedPieLayer namedPieLayer = new NamedPieLayer(pieLayer, resourcePath);
            return namedPieLayer;
        }
        else {
            // Reached only when the category list is absent, because a pie layer needs categories
            // for its wedges.
            throw new MappingRuntimeException("E032068");
        }
    }
}
