// Small working replacement of the platform's coordinate system: an SRS name checked with proj4j.
package com.zalberio.midev.coordsys;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

import org.locationtech.proj4j.CRSFactory;

/**
 * A coordinate system known by its SRS name (for example {@code EPSG:4326}); made by
 * {@link com.zalberio.midev.coordsys.factory.CoordSysFactory}, which checks the name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public final class CoordSys {

    private static final CRSFactory CRS_FACTORY = new CRSFactory();

    @XmlAttribute(name = "srsName")
    private String m_srsName;

    private CoordSys() {
    }

    /**
     * @param srsName an SRS name that proj4j knows
     */
    public CoordSys(String srsName) {
        m_srsName = srsName;
    }

    /** @return the SRS name */
    public String getSRSName() {
        return m_srsName;
    }

    /**
     * @param other another coordinate system
     * @return true when both have the same name or the same projection parameters
     */
    public boolean equivalent(CoordSys other) {
        return other != null && (m_srsName.equalsIgnoreCase(other.m_srsName)
                || Objects.equals(CRS_FACTORY.createFromName(m_srsName).getParameterString(),
                        CRS_FACTORY.createFromName(other.m_srsName).getParameterString()));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CoordSys && m_srsName.equalsIgnoreCase(((CoordSys) o).m_srsName);
    }

    @Override
    public int hashCode() {
        return m_srsName.toUpperCase().hashCode();
    }

    @Override
    public String toString() {
        return m_srsName;
    }
}
