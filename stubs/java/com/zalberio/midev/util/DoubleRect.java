// Small working replacement of the platform's rectangle of doubles.
package com.zalberio.midev.util;

/**
 * A rectangle given by its minimum and maximum coordinates.
 */
public class DoubleRect {

    private double m_minX;
    private double m_minY;
    private double m_maxX;
    private double m_maxY;

    public DoubleRect() {
    }

    public void set(double minX, double minY, double maxX, double maxY) {
        m_minX = minX;
        m_minY = minY;
        m_maxX = maxX;
        m_maxY = maxY;
    }

    public double getMinX() {
        return m_minX;
    }

    public double getMinY() {
        return m_minY;
    }

    public double getMaxX() {
        return m_maxX;
    }

    public double getMaxY() {
        return m_maxY;
    }
}
