// Small working replacement of the platform's spatial info: the coordinate system of a geometry.
package com.zalberio.midev.geometry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import com.zalberio.midev.coordsys.CoordSys;

/**
 * Wraps the coordinate system of geometries; the coordinate system is null when unknown.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public final class SpatialInfo {

    @XmlElement(name = "CoordSys")
    private CoordSys m_coordSys;

    private SpatialInfo() {
    }

    public SpatialInfo(CoordSys coordSys) {
        m_coordSys = coordSys;
    }

    public static SpatialInfo create(CoordSys coordSys) {
        return new SpatialInfo(coordSys);
    }

    public CoordSys getCoordSys() {
        return m_coordSys;
    }
}
