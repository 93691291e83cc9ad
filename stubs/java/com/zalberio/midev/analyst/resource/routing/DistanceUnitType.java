// Plain stand-in for the Analyst client's DistanceUnitType: the constants its callers name.
package com.zalberio.midev.analyst.resource.routing;

import javax.xml.bind.annotation.XmlType;

/**
 * Unit of a travel distance.
 */
@XmlType(name = "AnalystDistanceUnitType")
public enum DistanceUnitType {
    METERS("meters"),
    KILOMETERS("kilometers"),
    FEET("feet"),
    MILES("miles"),
    YARDS("yards");

    private final String m_value;

    DistanceUnitType(String value) {
        m_value = value;
    }

    /**
     * @param value the value or the constant name, in any case
     * @return the matching constant
     * @throws IllegalArgumentException for a null or unknown value
     */
    public static DistanceUnitType fromValue(String value) {
        for (DistanceUnitType type : values()) {
            if (type.m_value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown DistanceUnitType: " + value);
    }
}
