// Small working replacement of the platform's point contract.
package com.zalberio.midev.geometry;

import com.zalberio.midev.coordsys.CoordSys;

/**
 * A point geometry.
 */
public interface IPoint extends IFeatureGeometry {

    /** @return the coordinate system of the point */
    CoordSys getCoordSys();
}
