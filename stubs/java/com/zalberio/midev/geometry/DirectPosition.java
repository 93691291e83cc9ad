// Small working replacement of the platform's coordinate tuple.
package com.zalberio.midev.geometry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A position: x, y and optionally z and a measure.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public final class DirectPosition {

    @XmlAttribute(name = "x")
    private double m_x;
    @XmlAttribute(name = "y")
    private double m_y;
    @XmlTransient
    private double m_z = Double.NaN;
    @XmlTransient
    private MValue m_m;

    private DirectPosition() {
    }

    public DirectPosition(double x, double y) {
        m_x = x;
        m_y = y;
    }

    public DirectPosition(double x, double y, double z, MValue m) {
        this(x, y);
        m_z = z;
        m_m = m;
    }

    public double getX() {
        return m_x;
    }

    public double getY() {
        return m_y;
    }
}
