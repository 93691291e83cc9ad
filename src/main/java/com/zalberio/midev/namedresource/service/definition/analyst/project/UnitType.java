/*
 * Distance units for a map view, written to JSON as "meters" or "feet" and read back through
 * fromValue.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum UnitType {
    METERS("meters"),
    FEET("feet");
    
    private final String m_value;
    
    private UnitType(final String newValue) {
         m_value = newValue;
    }
    
    @JsonCreator
    public static UnitType fromValue(final String newValue) {
        for (UnitType unit : UnitType.values()) {
            // The comparison ignores case, so "Meters" or "FEET" match; a null input fails every
            // comparison and falls through to the exception.
            if (unit.m_value.equalsIgnoreCase(newValue)) {
                return unit;
            }
        }

        // Unknown text such as "miles" throws an IllegalArgumentException whose message is the
        // input itself.
        throw new IllegalArgumentException(newValue);
    }
    
    @JsonValue
    public String value() {
        return m_value;
    }
}
