// Small working replacement of the platform's map tiling configuration bean: the bounds in one coordinate system.
package com.zalberio.midev.service.maptiling.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/** The bounds of map tiling in one coordinate system. */
public class SrsBounds implements Serializable {

    @XmlElement(name = "SrsName")
    private String m_srsName;
    @XmlElement(name = "MinX")
    private double m_minX;
    @XmlElement(name = "MinY")
    private double m_minY;
    @XmlElement(name = "MaxX")
    private double m_maxX;
    @XmlElement(name = "MaxY")
    private double m_maxY;

    public void setSrsName(String srsName) {
        m_srsName = srsName;
    }

    public void setMinX(double minX) {
        m_minX = minX;
    }

    public void setMinY(double minY) {
        m_minY = minY;
    }

    public void setMaxX(double maxX) {
        m_maxX = maxX;
    }

    public void setMaxY(double maxY) {
        m_maxY = maxY;
    }
}
