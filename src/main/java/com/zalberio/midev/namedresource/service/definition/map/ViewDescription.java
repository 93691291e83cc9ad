/*
 * Carries the view settings of a map as a Jackson bean: a paper width and height, their unit, and
 * the bounds, zoom and center. Nothing here checks which of bounds or zoom with center is given,
 * or fills in the unit. Each accessor only reads or writes its own field.
 */
package com.zalberio.midev.namedresource.service.definition.map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.geometries.Distance;
import com.zalberio.midev.namedresource.service.definition.geometries.Envelope;
import com.zalberio.midev.namedresource.service.definition.geometries.Point;
import com.zalberio.midev.namedresource.service.definition.unit.PaperUnit;

import java.io.Serializable;

/**
 * The view of a map: its paper size (unit PIXEL when none), and either bounds or a zoom with a center.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ViewDescription implements Serializable {
    public double getWidth() {
        return width;
    }

    public void setWidth(double value) {
        this.width = value;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double value) {
        this.height = value;
    }

    public PaperUnit getUnit() {
        return unit;
    }

    public void setUnit(PaperUnit value) {
        this.unit = value;
    }

    public Envelope getBounds() {
        return bounds;
    }

    public void setBounds(Envelope value) {
        this.bounds = value;
    }

    public Distance getZoom() {
        return zoom;
    }

    public void setZoom(Distance value) {
        this.zoom = value;
    }

    public Point getCenter() {
        return center;
    }

    public void setCenter(Point value) {
        this.center = value;
    }

    /**
     * Width and height are primitive doubles, so a missing key leaves 0.0. MapInfoWorkspace sets
     * 800 by 600 here.
     */
    private double width;
    private double height;
    /**
     * Stays null when the key is absent, because nothing here puts a default in its place.
     */
    private PaperUnit unit;
    /**
     * Bounds, zoom and center are all nullable and are held side by side, so whoever reads the
     * view must choose between them.
     */
    private Envelope bounds;
    private Distance zoom;
    private Point center;
}
