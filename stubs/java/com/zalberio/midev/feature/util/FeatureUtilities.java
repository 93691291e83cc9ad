// Small working replacement of the platform's feature utilities.
package com.zalberio.midev.feature.util;

import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IGeometryAttributeDefinition;

/**
 * Helpers on columns.
 */
public final class FeatureUtilities {

    private FeatureUtilities() {
    }

    /** @return the name of the first geometry column, or null */
    public static String getDefaultGeometryName(AttributeDefinitionCollection definitions) {
        for (IAttributeDefinition definition : definitions) {
            if (definition instanceof IGeometryAttributeDefinition) {
                return definition.getName();
            }
        }
        return null;
    }
}
