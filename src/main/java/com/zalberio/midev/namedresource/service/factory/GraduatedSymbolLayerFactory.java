/*
 * Converts a graduated symbol layer definition into a NamedGraduatedSymbolLayer. The static method
 * checks that a table name is given and loads the named table through the session. It then builds
 * the mapping layer on that table with the value expression, the value at size and the spatial
 * expression. Optional parts are applied only when present: the graduation method, ignored value,
 * negative and positive symbols, the negative symbol's visibility, the symbol base size and the
 * legend row overrides. Any that are missing leave the layer's own defaults. One style
 * unmarshaller built from the session decodes both symbols.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.mapping.legend.LegendRowOverride;
import com.zalberio.midev.mapping.resource.NamedGraduatedSymbolLayer;
import com.zalberio.midev.namedresource.service.definition.GraduatedSymbolLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.layers.GraduatedSymbolLayer;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.ConstraintsUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.MappingCommonUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.style.StyleUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.table.NamedTable;
import com.zalberio.midev.namedresource.service.definition.theme.BaseSize;
import com.zalberio.midev.namedresource.service.definition.theme.GraduationMethod;
import com.zalberio.midev.namedresource.service.resource.NamedResourceUnmarshaller;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.style.StyleUtilities;

import java.util.List;
import java.util.Map;

/**
 * Factory to build an {@link NamedGraduatedSymbolLayer}.
 */
public class GraduatedSymbolLayerFactory {

    /**
     * Build an {@link NamedGraduatedSymbolLayer}.
     *
     * @param definition The {@link GraduatedSymbolLayerDefinition}
     * @param resourceId The resource identifier
     * @return An {@link NamedGraduatedSymbolLayer}
     */
    public static NamedGraduatedSymbolLayer getNamedGraduatedSymbolLayer(GraduatedSymbolLayerDefinition definition, String resourceId, Session session){
        GraduatedSymbolLayer jsonGraduatedLayer = definition.getLayer();
        NamedTable jsonTable = jsonGraduatedLayer.getTable();
        if(jsonTable == null){
            throw new IllegalArgumentException("Table was not specified.");
        }else if(jsonTable.getName() == null || jsonTable.getName().length() == 0){
            throw new IllegalArgumentException("Table name was not specified.");
        }
        NamedResourceUnmarshaller<com.zalberio.midev.table.resource.NamedTable> unmarshaller = new NamedResourceUnmarshaller<>(session);
        ITable table = unmarshaller.unmarshal(jsonTable.getName(), com.zalberio.midev.table.resource.NamedTable.class);

        // The value expression, the value at size and the spatial expression go straight into the
        // constructor and are not checked here.
        com.zalberio.midev.mapping.GraduatedSymbolLayer graduatedLayer =
                new com.zalberio.midev.mapping.GraduatedSymbolLayer(table, resourceId, jsonGraduatedLayer.getValueExpression(),
                                        jsonGraduatedLayer.getValueAtSize(), jsonGraduatedLayer.getSpatialExpression());

        List<IVisibilityConstraint> vcList = ConstraintsUnmarshaller.unmarshalVisibilityConstraints(jsonGraduatedLayer.getVisibilityConstraintList());
        graduatedLayer.getVisibilityConstraints().addAll(vcList);
        graduatedLayer.setRenderable(jsonGraduatedLayer.isRenderable());
        // Unlike the feature layer factory, there is no fallback to the resource id here, so a
        // null description is passed on as it is.
        graduatedLayer.setDescription(jsonGraduatedLayer.getDescription());

        GraduationMethod graduationMethod = jsonGraduatedLayer.getGraduationMethod();
        if(graduationMethod != null){
            // This is only built when a graduation method is given. It converts the definition's
            // method into the form the mapping layer uses.
            MappingCommonUnmarshaller mappingCommonUnmarshaller = new MappingCommonUnmarshaller(session);
            graduatedLayer.setGraduationMethod(mappingCommonUnmarshaller.unmarshal(graduationMethod));
        }

        Double ignoreValue = jsonGraduatedLayer.getIgnoredValue();

        // Setting a value also turns ignoring on. With no value, both stay at the layer's
        // defaults.
        if (ignoreValue != null) {
            graduatedLayer.setIgnoredValue(ignoreValue);
            graduatedLayer.setIgnoreEnabled(true);
        }

        StyleUnmarshaller styleUnmarshaller = new StyleUnmarshaller(session);

        IStyle negativeSymbol = styleUnmarshaller.unmarshal(jsonGraduatedLayer.getNegativeSymbol());
        // The decoded negative symbol is kept only if it can be read as a point style. Any other
        // kind of style is dropped, and the layer keeps its current symbol.
        if(StyleUtilities.getAsPointStyle(negativeSymbol) != null){
            graduatedLayer.setNegativeSymbol(negativeSymbol);
        }

        IStyle positiveSymbol = styleUnmarshaller.unmarshal(jsonGraduatedLayer.getPositiveSymbol());
        // Uses the same point-style check as the negative symbol.
        if(StyleUtilities.getAsPointStyle(positiveSymbol) != null){
            graduatedLayer.setPositiveSymbol(positiveSymbol);
        }
        Boolean showSymbol = jsonGraduatedLayer.isShowNegativeSymbol();
        // A null flag leaves the negative symbol's visibility at its default.
        if (showSymbol != null) {
            graduatedLayer.setNegativeSymbolVisible(showSymbol);
        }
        showSymbol = jsonGraduatedLayer.isShowPositiveSymbol();
        graduatedLayer.setPositiveSymbolVisible(showSymbol);

        BaseSize symbolBaseSize = jsonGraduatedLayer.getSymbolBaseSize();
        // The use-scale flag and the map scale both come from the same base size entry and are
        // only set when that entry is present.
        if(symbolBaseSize != null){
            graduatedLayer.setReferenceScaleEnabled(symbolBaseSize.getUseScale());
            graduatedLayer.setReferenceScale(symbolBaseSize.getMapScale());
        }
        if (jsonGraduatedLayer.getLegendRowOverrideList() != null) {
            Map<Integer, LegendRowOverride> legendRowOverrideMap = graduatedLayer.getLegendRowOverride();
            List<com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride>  legendRowOverrideList = jsonGraduatedLayer.getLegendRowOverrideList().getLegendRowOverride();
            // Overrides are keyed by their position, starting at 1, so a list of three fills the
            // keys 1, 2 and 3 in list order.
            int rowCount = 1;
            for (com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride legendRowOverride : legendRowOverrideList) {
                LegendRowOverride override = new LegendRowOverride();
                override.setDescription(legendRowOverride.getDescription());
                override.setVisible(legendRowOverride.isVisible());
                // Entries go into the layer's own map and replace any override already held under
                // the same row number.
                legendRowOverrideMap.put(rowCount, override);
                rowCount += 1;
            }
        }

        return new NamedGraduatedSymbolLayer(graduatedLayer, resourceId);
    }

}
