// Plain stand-in for the platform's chart plot: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.layers.linechart;

import java.io.Serializable;

import com.zalberio.midev.style.IStyle;

/** The plot area of a line chart. */
public class ChartPlot implements Serializable {

    private static final long serialVersionUID = 1L;

    private IStyle m_plotStyle;
    private Boolean m_outlineVisible;

    public void setPlotStyle(IStyle style) {
        m_plotStyle = style;
    }

    public void setOutlineVisible(Boolean visible) {
        m_outlineVisible = visible;
    }
}
