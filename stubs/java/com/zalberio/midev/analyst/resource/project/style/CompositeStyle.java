// Plain stand-in for the Analyst client's CompositeStyle: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.style;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A style with optional point, line and area parts.
 */
@XmlType(name = "AnalystCompositeStyle")
public class CompositeStyle implements IStyle {

    @XmlElement(name = "PointStyle")
    private PointStyle m_pointStyle;
    @XmlElement(name = "LineStyle")
    private LineStyle m_lineStyle;
    @XmlElement(name = "AreaStyle")
    private AreaStyle m_areaStyle;

    public CompositeStyle() {
    }

    public void setPointStyle(PointStyle pointStyle) {
        m_pointStyle = pointStyle;
    }

    public void setLineStyle(LineStyle lineStyle) {
        m_lineStyle = lineStyle;
    }

    public void setAreaStyle(AreaStyle areaStyle) {
        m_areaStyle = areaStyle;
    }
}
