/*
 * Runtime exception for differing raster layer projections that passes a message key and layer
 * paths to its superclass. The two-path form is for creating a named map, and the one-path form is
 * for modifying one.
 */
package com.zalberio.midev.namedresource.service;

public final class DifferentRasterLayerProjectionException extends NamedResourceRuntimeException {

    public DifferentRasterLayerProjectionException(String namedLayerPath1, String namedLayerPath2) {
        super("NamedResourceEx_UnableToCreateNamedMapDifferentRasterLayerProjection", namedLayerPath1, namedLayerPath2);
    }

    public DifferentRasterLayerProjectionException(String namedLayerPath) {
        super("NamedResourceEx_UnableToModifyNamedMapDifferentRasterProjection", namedLayerPath);
    }
}
