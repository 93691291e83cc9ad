// Plain stand-in for the Analyst client's TimeUnitType: the constants its callers name.
package com.zalberio.midev.analyst.resource.routing;

import javax.xml.bind.annotation.XmlType;

/**
 * Unit of a travel time.
 */
@XmlType(name = "AnalystTimeUnitType")
public enum TimeUnitType {
    MINUTES("minutes"),
    SECONDS("seconds"),
    HOURS("hours");

    private final String m_value;

    TimeUnitType(String value) {
        m_value = value;
    }

    /**
     * @param value the value or the constant name, in any case
     * @return the matching constant
     * @throws IllegalArgumentException for a null or unknown value
     */
    public static TimeUnitType fromValue(String value) {
        for (TimeUnitType type : values()) {
            if (type.m_value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown TimeUnitType: " + value);
    }
}
