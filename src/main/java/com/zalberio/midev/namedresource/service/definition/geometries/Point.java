/*
 * Definition point geometry wrapping a single Coordinate; the convenience constructors build that
 * Coordinate, and the two-argument form leaves altitude unset as NaN.
 */
package com.zalberio.midev.namedresource.service.definition.geometries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Point extends Geometry {

    private Coordinate m_coordinates;

    /**
     * Leaves coordinates null, which GeometryUnmarshaller.unmarshal rejects unless setCoordinates
     * is called first.
     */
    public Point() {
    }

    public Point(Coordinate coordinate) {
        this.m_coordinates = coordinate;
    }

    public Point(double longitude, double latitude) {
        this.m_coordinates = new Coordinate(longitude, latitude);
    }

    public Point(double longitude, double latitude, double altitude) {
        this.m_coordinates = new Coordinate(longitude, latitude, altitude);
    }

    public Coordinate getCoordinates() {
        return m_coordinates;
    }

    public void setCoordinates(Coordinate coordinates) {
        this.m_coordinates = coordinates;
    }
}
