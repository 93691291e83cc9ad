// Plain stand-in for the platform's colour adjustment: a value holder, since nothing here renders.
package com.zalberio.midev.style;

import java.awt.Color;
import java.io.Serializable;

/** Replacement of one colour of a bitmap symbol, with a value. */
public class ColorAdjustment implements Serializable {

    private static final long serialVersionUID = 1L;

    private Color m_color;
    private double m_value;

    private ColorAdjustment() {
    }

    public ColorAdjustment(double value) {
        m_value = value;
    }

    void setColor(Color color) {
        m_color = color;
    }
}
