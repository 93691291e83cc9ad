// Plain stand-in for the Analyst client's UnitType: the constants its callers name.
package com.zalberio.midev.analyst.resource.project;

import javax.xml.bind.annotation.XmlType;

/**
 * Distance unit of the map view.
 */
@XmlType(name = "AnalystUnitType")
public enum UnitType {
    METERS,
    FEET;
}
