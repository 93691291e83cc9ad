// Small working replacement of the platform's coordinate system factory, backed by the proj4j EPSG list.
package com.zalberio.midev.coordsys.factory;

import com.zalberio.midev.coordsys.CoordSys;

import org.locationtech.proj4j.CRSFactory;

/**
 * Makes coordinate systems from SRS names such as {@code EPSG:27700}.
 */
public final class CoordSysFactory {

    private static final CoordSysFactory DEFAULT = new CoordSysFactory();
    private final CRSFactory m_crsFactory = new CRSFactory();

    private CoordSysFactory() {
    }

    /** @return the shared factory */
    public static CoordSysFactory getDefaultCoordSysFactory() {
        return DEFAULT;
    }

    /**
     * @param srsName an SRS name
     * @return its coordinate system
     * @throws IllegalArgumentException for a null or unknown name
     */
    public CoordSys getCoordSys(String srsName) {
        if (srsName == null || srsName.isBlank()) {
            throw new IllegalArgumentException("No SRS name");
        }
        String name = srsName.trim();
        try {
            m_crsFactory.createFromName(name);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Unknown SRS name: " + srsName, e);
        }
        return new CoordSys(name);
    }
}
