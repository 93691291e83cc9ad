// Small working replacement of the platform's OGC bounding box: four numbers parsed from and printed to one string.
package com.zalberio.midev.ogc;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A box minX, minY, maxX, maxY. {@link #toString()} writes the numbers comma-separated, and the String
 * constructor reads that form back (commas and/or white space between the numbers). JSON sees the four numbers.
 */
public class BoundingBox implements Serializable {

    @JsonProperty("minX")
    private double m_minX;
    @JsonProperty("minY")
    private double m_minY;
    @JsonProperty("maxX")
    private double m_maxX;
    @JsonProperty("maxY")
    private double m_maxY;

    /** Makes an empty box, for JSON. */
    public BoundingBox() {
    }

    /**
     * @param bounds four numbers "minX,minY,maxX,maxY"
     * @throws IllegalArgumentException if there are not four numbers
     */
    public BoundingBox(String bounds) {
        String[] values = bounds.trim().split("[,\\s]+");
        if (values.length != 4) {
            throw new IllegalArgumentException("Bounding box needs 4 numbers: " + bounds);
        }
        m_minX = Double.parseDouble(values[0]);
        m_minY = Double.parseDouble(values[1]);
        m_maxX = Double.parseDouble(values[2]);
        m_maxY = Double.parseDouble(values[3]);
    }

    @Override
    public String toString() {
        return m_minX + "," + m_minY + "," + m_maxX + "," + m_maxY;
    }
}
