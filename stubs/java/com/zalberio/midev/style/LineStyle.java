// Plain stand-in for the platform's line style: a value holder, since nothing here renders.
package com.zalberio.midev.style;

import java.awt.Color;

import com.zalberio.midev.unit.PaperLength;

/** A pen: width, pattern and colour. */
public class LineStyle implements ILineStyle {

    private static final long serialVersionUID = 1L;

    private PaperLength m_width;
    private int m_pattern;
    private Color m_color;

    @Override
    public void setWidth(PaperLength width) {
        m_width = width;
    }

    @Override
    public void setPattern(int pattern) {
        m_pattern = pattern;
    }

    @Override
    public void setColor(Color color) {
        m_color = color;
    }
}
