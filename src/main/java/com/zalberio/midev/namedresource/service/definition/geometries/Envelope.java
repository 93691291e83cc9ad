/*
 * Describes a bounding box as a Crs plus a list of corner coordinates, which
 * GeometryUnmarshaller.unmarshal turns into a box only when the list has exactly two entries, read
 * as first and second corner.
 */
package com.zalberio.midev.namedresource.service.definition.geometries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Envelope implements Serializable {

    private Crs m_crs;

    private List<Coordinate> m_bbox;

    /**
     * Starting with an empty list means getBbox returns null only if setBbox was given null.
     */
    public Envelope() {
        m_bbox = new ArrayList<Coordinate>();
    }

    public Crs getCrs() {
        return m_crs;
    }

    public void setCrs(Crs crs) {
        this.m_crs = crs;
    }

    public List<Coordinate> getBbox() {
        return m_bbox;
    }

    public void setBbox(List<Coordinate> bbox) {
        this.m_bbox = bbox;
    }

}
