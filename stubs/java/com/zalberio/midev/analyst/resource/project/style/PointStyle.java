// Plain stand-in for the Analyst client's PointStyle: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.style;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Style of points.
 */
@XmlType(name = "AnalystPointStyle")
public class PointStyle implements IStyle {

    @XmlElement(name = "Symbol")
    private FontSymbol m_symbol;

    private PointStyle() {
    }

    public PointStyle(FontSymbol symbol) {
        m_symbol = symbol;
    }
}
