// Plain stand-in for the Analyst client's DefaultTravelTimeBoundary: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.routing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Default cost and unit of a travel time boundary.
 */
@XmlType(name = "AnalystDefaultTravelTimeBoundary")
public class DefaultTravelTimeBoundary implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "cost")
    private String m_cost;
    @XmlAttribute(name = "unit")
    private TimeUnitType m_unit;

    public DefaultTravelTimeBoundary() {
    }

    public void setCost(String cost) {
        m_cost = cost;
    }

    public void setUnit(TimeUnitType unit) {
        m_unit = unit;
    }
}
