// Plain stand-in for the platform's chart category: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.thematics;

import java.io.Serializable;

import com.zalberio.midev.mapping.layers.linechart.DataPoint;
import com.zalberio.midev.style.IStyle;

/** One category of a chart: an expression with a style (bar, pie) or a data point (line chart). */
public class Category implements Serializable {

    private static final long serialVersionUID = 1L;

    private String m_expression;
    private IStyle m_style;
    private DataPoint m_dataPoint;
    private String m_description;

    private Category() {
    }

    public Category(String expression, IStyle style) {
        m_expression = expression;
        m_style = style;
    }

    public Category(DataPoint dataPoint, String expression) {
        m_dataPoint = dataPoint;
        m_expression = expression;
    }

    public void setDescription(String description) {
        m_description = description;
    }
}
