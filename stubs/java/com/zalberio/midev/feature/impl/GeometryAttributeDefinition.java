// Small working replacement of the platform's geometry column definition.
package com.zalberio.midev.feature.impl;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IGeometryAttributeDefinition;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * A geometry (or raster) column with its spatial info.
 */
public class GeometryAttributeDefinition extends AttributeDefinition implements IGeometryAttributeDefinition {

    private final SpatialInfo m_spatialInfo;

    public GeometryAttributeDefinition(String name, AttributeType dataType, SpatialInfo spatialInfo) {
        super(name, dataType);
        m_spatialInfo = spatialInfo;
    }

    @Override
    public SpatialInfo getSpatialInfo() {
        return m_spatialInfo;
    }
}
