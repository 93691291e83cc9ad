// Small working replacement of the platform's geometry column contract.
package com.zalberio.midev.feature;

import com.zalberio.midev.geometry.SpatialInfo;

/**
 * A geometry column, with its coordinate system.
 */
public interface IGeometryAttributeDefinition extends IAttributeDefinition {

    SpatialInfo getSpatialInfo();
}
