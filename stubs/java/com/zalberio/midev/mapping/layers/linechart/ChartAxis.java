// Plain stand-in for the platform's chart axis: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.layers.linechart;

import java.io.Serializable;

import com.zalberio.midev.style.IStyle;

/** An axis of a line chart. */
public class ChartAxis implements Serializable {

    private static final long serialVersionUID = 1L;

    private IStyle m_axisStyle;
    private Boolean m_axisVisible;
    private Boolean m_labelVisible;

    public void setAxisStyle(IStyle style) {
        m_axisStyle = style;
    }

    public void setAxisVisible(Boolean visible) {
        m_axisVisible = visible;
    }

    public void setLabelVisible(Boolean visible) {
        m_labelVisible = visible;
    }
}
