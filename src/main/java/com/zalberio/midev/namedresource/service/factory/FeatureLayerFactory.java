/*
 * Turns a feature layer definition into a NamedFeatureLayer registered under the given resource
 * id. The static method checks that the definition names a table, loads that table through the
 * session by name, and builds a mapping FeatureLayer on it. It then copies the visibility
 * constraints, the render and line-direction flags, the description and the label source
 * reference. It appends one style modifier for each non-null theme. The table has to be loaded
 * before the themes are processed, because each theme is resolved against it.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.mapping.resource.NamedFeatureLayer;
import com.zalberio.midev.mapping.thematics.IFeatureStyleModifier;
import com.zalberio.midev.namedresource.service.definition.FeatureLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.layers.FeatureLayer;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.ConstraintsUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.style.StyleUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.table.NamedTable;
import com.zalberio.midev.namedresource.service.definition.theme.Theme;
import com.zalberio.midev.namedresource.service.definition.theme.ThemeUnmarshaller;
import com.zalberio.midev.namedresource.service.resource.NamedResourceUnmarshaller;
import com.zalberio.midev.repository.Session;

import java.util.List;

/**
 *  Factory to build an {@link NamedFeatureLayer}.
 */
public class FeatureLayerFactory {

    /**
     * Build an {@link NamedFeatureLayer}
     * @param definition  The {@link FeatureLayerDefinition}
     * @param resourceId  The resource identifier
     * @return  a {@link NamedFeatureLayer}
     */
    public static NamedFeatureLayer getNamedFeatureLayer(FeatureLayerDefinition definition, String resourceId, Session session){
        FeatureLayer jsonFeatureLayer = definition.getLayer();
        NamedTable jsonTable = jsonFeatureLayer.getTable();
        if(jsonTable == null){
            throw new IllegalArgumentException("Table was not specified.");
        }else if(jsonTable.getName() == null || jsonTable.getName().length() == 0){
            throw new IllegalArgumentException("Table name was not specified.");
        }
        NamedResourceUnmarshaller<com.zalberio.midev.table.resource.NamedTable> unmarshaller = new NamedResourceUnmarshaller<>(session);
        // Resolves the table definition stored under this name through the session. The resulting
        // table backs the layer and is reused for every theme below.
        ITable table = unmarshaller.unmarshal(jsonTable.getName(), com.zalberio.midev.table.resource.NamedTable.class);
        com.zalberio.midev.mapping.FeatureLayer featureLayer = new com.zalberio.midev.mapping.FeatureLayer(table, resourceId);
        // A null description falls back to the resource id. An empty string is kept as given.
        String featureLayerDescription = jsonFeatureLayer.getDescription() != null ? jsonFeatureLayer.getDescription() : resourceId;
        List<IVisibilityConstraint> vcList = ConstraintsUnmarshaller.unmarshalVisibilityConstraints(jsonFeatureLayer.getVisibilityConstraintList());
        featureLayer.getVisibilityConstraints().addAll(vcList);
        featureLayer.setRenderable(jsonFeatureLayer.isRenderable());
        featureLayer.setShowLineDirection(jsonFeatureLayer.isShowLineDirection());
        featureLayer.setDescription(featureLayerDescription);
        // This is set first. The label source block further down replaces it when the definition
        // also carries a label source reference.
        featureLayer.setNamedLabelSourceRef(jsonFeatureLayer.getNamedLabelSourceRef());

        //populate theme list within the feature layer
        if (jsonFeatureLayer.getThemeList() != null) {
            // This counter builds the modifier keys and only advances for non-null themes, so
            // themes [A, null, B] are stored as id_1 and id_2.
            int i = 1;
            for (Theme theme : jsonFeatureLayer.getThemeList().getTheme()) {
                if(theme != null) {
                    // A fresh style and theme unmarshaller pair is built from the same session for
                    // each theme.
                    StyleUnmarshaller styleUnmarshaller = new StyleUnmarshaller(session);
                    ThemeUnmarshaller themeUnmarshaller = new ThemeUnmarshaller(styleUnmarshaller);
                    IFeatureStyleModifier modifier = themeUnmarshaller.unmarshal(theme, featureLayer.getTable());
                    featureLayer.getFeatureStyleModifierList().add("id_" + i++, modifier);
                }

            }
        }
        // When a label source reference is present, its name replaces the value taken from
        // getNamedLabelSourceRef earlier.
        if (jsonFeatureLayer.getLabelSourceRef() != null) {
            featureLayer.setNamedLabelSourceRef(jsonFeatureLayer.getLabelSourceRef().getName());
        }

        return new NamedFeatureLayer(featureLayer, resourceId);
    }

}
