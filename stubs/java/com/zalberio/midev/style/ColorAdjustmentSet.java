// Plain stand-in for the platform's colour adjustment set: a value holder, since nothing here renders.
package com.zalberio.midev.style;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/** The colour adjustments of a bitmap symbol, and the colour of its non-white pixels (may be null). */
public class ColorAdjustmentSet implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "ColorAdjustment")
    private final List<ColorAdjustment> m_adjustments = new ArrayList<>();
    private Color m_nonWhite;

    public ColorAdjustmentSet() {
    }

    public void add(Color color, ColorAdjustment adjustment) {
        adjustment.setColor(color);
        m_adjustments.add(adjustment);
    }

    public void setNonWhite(Color color) {
        m_nonWhite = color;
    }
}
