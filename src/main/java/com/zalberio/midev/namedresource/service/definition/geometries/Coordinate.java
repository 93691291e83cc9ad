/*
 * Holds one position as longitude, latitude and an optional altitude, for Java serialization and
 * for JSON reading through CoordinateDeserializer, with unknown JSON properties ignored. Altitude
 * defaults to NaN, and hasAltitude treats NaN as no altitude.
 */
package com.zalberio.midev.namedresource.service.definition.geometries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;

@JsonDeserialize(using = CoordinateDeserializer.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Coordinate implements Serializable {

    private double m_longitude;

    private double m_latitude;

    /**
     * NaN marks a missing altitude; the no-argument and two-argument constructors leave it that
     * way, and setAltitude(Double.NaN) clears it again.
     */
    private double m_altitude = Double.NaN;

    public Coordinate() {
    }

    public Coordinate(double longitude, double latitude) {
        m_longitude = longitude;
        m_latitude = latitude;
    }

    public Coordinate(double longitude, double latitude, double altitude) {
        m_longitude = longitude;
        m_latitude = latitude;
        m_altitude = altitude;
    }

    /**
     * True for any altitude that is not NaN, including zero or an infinity.
     */
    public boolean hasAltitude() {
        return Double.isNaN(m_altitude) ? false : true;
    }

    public double getLongitude() {
        return m_longitude;
    }

    public void setLongitude(double longitude) {
        this.m_longitude = longitude;
    }

    public double getLatitude() {
        return m_latitude;
    }

    public void setLatitude(double latitude) {
        this.m_latitude = latitude;
    }

    public double getAltitude() {
        return m_altitude;
    }

    public void setAltitude(double altitude) {
        this.m_altitude = altitude;
    }

}
