// Small working replacement of the platform's well-known coordinate systems.
package com.zalberio.midev.coordsys;

import com.zalberio.midev.coordsys.factory.CoordSysFactory;

/**
 * Coordinate systems used as defaults.
 */
public final class CoordSysConstants {

    /** Longitude/latitude on WGS 84 (EPSG:4326). */
    public static final CoordSys longLatWGS84 = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys("EPSG:4326");

    private CoordSysConstants() {
    }
}
