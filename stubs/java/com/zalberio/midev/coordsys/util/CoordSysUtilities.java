// Small working replacement of the platform's coordinate system utilities.
package com.zalberio.midev.coordsys.util;

import com.zalberio.midev.coordsys.CoordSys;

/**
 * Helpers on coordinate systems.
 */
public final class CoordSysUtilities {

    private CoordSysUtilities() {
    }

    /**
     * @param coordSys a coordinate system, or null
     * @return its SRS name, or null for null
     */
    public static String getSRSName(CoordSys coordSys) {
        return coordSys == null ? null : coordSys.getSRSName();
    }
}
