// Small working replacement of the platform's envelope (bounding box).
package com.zalberio.midev.geometry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * A bounding box in a coordinate system; without corners it is empty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public final class Envelope {

    @XmlElement(name = "LowerCorner")
    private DirectPosition m_lowerCorner;
    @XmlElement(name = "UpperCorner")
    private DirectPosition m_upperCorner;
    @XmlElement(name = "SpatialInfo")
    private SpatialInfo m_spatialInfo;

    private Envelope() {
    }

    public Envelope(DirectPosition lowerCorner, DirectPosition upperCorner, SpatialInfo spatialInfo) {
        m_lowerCorner = lowerCorner;
        m_upperCorner = upperCorner;
        m_spatialInfo = spatialInfo;
    }

    /** An empty envelope. */
    public Envelope(SpatialInfo spatialInfo) {
        m_spatialInfo = spatialInfo;
    }

    public DirectPosition getLowerCorner() {
        return m_lowerCorner;
    }

    public DirectPosition getUpperCorner() {
        return m_upperCorner;
    }

    public SpatialInfo getSpatialInfo() {
        return m_spatialInfo;
    }
}
