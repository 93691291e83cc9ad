// Small working replacement of the platform's geometry factory.
package com.zalberio.midev.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.geometry.impl.Point;

/**
 * Makes geometries in one coordinate system.
 */
public final class GeometryFactory {

    private final SpatialInfo m_spatialInfo;

    private GeometryFactory(CoordSys coordSys) {
        m_spatialInfo = SpatialInfo.create(coordSys);
    }

    public static GeometryFactory forCoordSys(CoordSys coordSys) {
        return new GeometryFactory(coordSys);
    }

    public IPoint newPoint(double x, double y) {
        return new Point(m_spatialInfo, new DirectPosition(x, y));
    }
}
