// Small working replacement of the platform's point geometry.
package com.zalberio.midev.geometry.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * A point at one position.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Point implements IPoint {

    @XmlElement(name = "SpatialInfo")
    private SpatialInfo m_spatialInfo;
    @XmlElement(name = "Pos")
    private DirectPosition m_position;

    private Point() {
    }

    public Point(SpatialInfo spatialInfo, DirectPosition position) {
        m_spatialInfo = spatialInfo;
        m_position = position;
    }

    @Override
    public CoordSys getCoordSys() {
        return m_spatialInfo == null ? null : m_spatialInfo.getCoordSys();
    }
}
