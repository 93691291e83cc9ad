// Plain stand-in for the Analyst client's DefaultTravelDistanceBoundary: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.routing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Default cost and unit of a travel distance boundary.
 */
@XmlType(name = "AnalystDefaultTravelDistanceBoundary")
public class DefaultTravelDistanceBoundary implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "cost")
    private String m_cost;
    @XmlAttribute(name = "unit")
    private DistanceUnitType m_unit;

    public DefaultTravelDistanceBoundary() {
    }

    public void setCost(String cost) {
        m_cost = cost;
    }

    public void setUnit(DistanceUnitType unit) {
        m_unit = unit;
    }
}
