/*
 * Builds a feature label source from its definition. The named table is loaded through the
 * session, label properties are turned into a label source over that table, and renderability,
 * name, visibility constraints and any label override themes are added before the result is
 * validated. The public entry point wraps the source in a named resource, while the other method
 * returns the bare source. A missing table, table name or label properties stops the build with an
 * exception.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.mapping.MappingRuntimeException;
import com.zalberio.midev.mapping.labeling.FeatureLabelSource;
import com.zalberio.midev.mapping.labeling.IFeatureLabelSource;
import com.zalberio.midev.mapping.labeling.thematics.LabelStyleOverride;
import com.zalberio.midev.mapping.resource.NamedFeatureLabelSource;
import com.zalberio.midev.namedresource.service.definition.FeatureLabelSourceDefinition;
import com.zalberio.midev.namedresource.service.definition.label.LabelProperties;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.ConstraintsUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.MappingCommonUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.theme.LabelOverrideTheme;
import com.zalberio.midev.namedresource.service.definition.theme.LabelTheme;
import com.zalberio.midev.namedresource.service.resource.NamedResourceUnmarshaller;
import com.zalberio.midev.namedresource.service.validator.ValidatorRegistry;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.table.resource.NamedTable;

import java.util.List;

public class FeatureLabelSourceFactory {

    /**
     * The name given here names only the resource wrapper; the label source's own name comes from
     * the definition.
     */
    public static NamedFeatureLabelSource getNamedFeatureLabelSource(FeatureLabelSourceDefinition definition, String name,
            Session session) {

        return new NamedFeatureLabelSource(getFeatureLabelSource(definition, session), name);

    }

    public static IFeatureLabelSource getFeatureLabelSource(FeatureLabelSourceDefinition definition, Session session) {
        NamedResourceUnmarshaller<NamedTable> unmarshaller = new NamedResourceUnmarshaller<NamedTable>(session);

        com.zalberio.midev.namedresource.service.definition.table.NamedTable jsonTable =
                definition.getTable();
        if (jsonTable == null) {
            throw new IllegalArgumentException("Table was not specified.");
        }

        // Null and empty names are both rejected; the table is then looked up by this name as a
        // named table resource.
        if (jsonTable.getName() == null || jsonTable.getName().length() == 0) {
            throw new IllegalArgumentException("Table name was not specified.");
        }

        // get the table
        ITable table = unmarshaller.unmarshal(jsonTable.getName(), NamedTable.class);

        LabelProperties labelProperties = definition.getLabelProperties();
        // Label properties are required because the label source itself is created from them
        // together with the table.
        if (labelProperties == null){
            throw new MappingRuntimeException("E032059");
        }

        MappingCommonUnmarshaller mappingCommonUnmarshaller = new MappingCommonUnmarshaller(session);
        FeatureLabelSource featureLabelSource = mappingCommonUnmarshaller.getLabelSource(labelProperties, table);
        featureLabelSource.setRenderable(definition.getRenderable());
        featureLabelSource.setName(definition.getName());

        List<IVisibilityConstraint> labelVcList =  ConstraintsUnmarshaller.unmarshalVisibilityConstraints(
                definition.getVisibilityConstraintList());
        featureLabelSource.getVisibilityConstraints().addAll(labelVcList);

        if (definition.getThemeList() != null && definition.getThemeList().getLabelTheme() != null){
            // Keys count override themes only: for [override, null, other theme, override] the
            // keys are "id_1" and "id_2", since null entries and non-override themes are skipped
            // without taking a number.
            int index = 1;
            for(LabelTheme labelTheme :  definition.getThemeList().getLabelTheme()){
                if (labelTheme == null) continue;
                if (labelTheme instanceof LabelOverrideTheme){
                    List<IVisibilityConstraint> vcList =  ConstraintsUnmarshaller.unmarshalVisibilityConstraints(
                            labelTheme.getVisibilityConstraintList());
                    com.zalberio.midev.mapping.labeling.LabelProperties labelThemeLabelProperties =
                            mappingCommonUnmarshaller.unmarshalLabelProperties(((LabelOverrideTheme) labelTheme).getLabelProperties());

                    // Only a theme's first visibility constraint is attached; a theme with none
                    // gets a null constraint, and any further constraints are dropped.
                    LabelStyleOverride override = new LabelStyleOverride("LabelOverride",
                            labelThemeLabelProperties, vcList.isEmpty() ? null : vcList.get(0));
                    featureLabelSource.getFeatureLabelModifierList().add("id_" + (index++),override );
                }
            }
        }

        // Validation runs once on the fully assembled source, after every theme is added and
        // before it is returned or wrapped.
        ValidatorRegistry registry = ValidatorRegistry.getInstance();
        registry.validate(featureLabelSource);

        return featureLabelSource;

    }
}
