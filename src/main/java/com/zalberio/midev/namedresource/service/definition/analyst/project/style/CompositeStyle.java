/*
 * Bundles an optional point, line and area style in one style. It has no constructor arguments, so
 * Jackson creates it empty and fills each part through its setter.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"pointStyle", "lineStyle", "areaStyle" })
public final class CompositeStyle implements IStyle {
    // Any of the three parts may stay null when its key is missing, so callers must check each
    // getter's result before use.
    private PointStyle m_pointStyle;
    private LineStyle m_lineStyle;
    private AreaStyle m_areaStyle;

    public PointStyle getPointStyle() {
        return m_pointStyle;
    }

    public void setPointStyle(PointStyle value) {
        m_pointStyle = value;
    }

    public LineStyle getLineStyle() {
        return m_lineStyle;
    }

    public void setLineStyle(LineStyle value) {
        m_lineStyle = value;
    }

    public AreaStyle getAreaStyle() {
        return m_areaStyle;
    }

    public void setAreaStyle(AreaStyle value) {
        m_areaStyle = value;
    }
}
