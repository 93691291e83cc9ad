// Plain stand-in for the Analyst client's GeocodingServiceType: the constants its callers name.
package com.zalberio.midev.analyst.resource.geocoding;

import javax.xml.bind.annotation.XmlType;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The kind of an external geocoding service. The set is this stand-in's own: "spectrum", "google" or "bing".
 */
@XmlType(name = "AnalystGeocodingServiceType")
public enum GeocodingServiceType {
    SPECTRUM("spectrum"),
    GOOGLE("google"),
    BING("bing");

    private final String m_value;

    GeocodingServiceType(String value) {
        m_value = value;
    }

    /**
     * @param value the value, in any case
     * @return the matching constant
     * @throws IllegalArgumentException for a null or unknown value
     */
    @JsonCreator
    public static GeocodingServiceType fromValue(String value) {
        for (GeocodingServiceType type : values()) {
            if (type.m_value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown GeocodingServiceType: " + value);
    }

    /** @return the value written to JSON */
    @JsonValue
    public String value() {
        return m_value;
    }
}
