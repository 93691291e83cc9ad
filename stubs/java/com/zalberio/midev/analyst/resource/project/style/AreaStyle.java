// Plain stand-in for the Analyst client's AreaStyle: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.style;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Style of areas; the outline may be null.
 */
@XmlType(name = "AnalystAreaStyle")
public class AreaStyle implements IStyle {

    @XmlElement(name = "LineStyle")
    private LineStyle m_lineStyle;
    @XmlElement(name = "Interior")
    private Interior m_interior;

    private AreaStyle() {
    }

    public AreaStyle(LineStyle lineStyle, Interior interior) {
        m_lineStyle = lineStyle;
        m_interior = interior;
    }
}
