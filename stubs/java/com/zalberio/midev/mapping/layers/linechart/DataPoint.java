// Plain stand-in for the platform's line chart data point: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.layers.linechart;

import java.io.Serializable;

import com.zalberio.midev.style.IStyle;

/** How one category's point of a line chart is drawn. */
public class DataPoint implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean m_visible;
    private IStyle m_dataPointStyle;

    public void setVisible(Boolean visible) {
        m_visible = visible;
    }

    public void setDataPointStyle(IStyle style) {
        m_dataPointStyle = style;
    }
}
