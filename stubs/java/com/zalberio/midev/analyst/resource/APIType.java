// Plain stand-in for the Analyst client's APIType: the constants its callers name.
package com.zalberio.midev.analyst.resource;

import javax.xml.bind.annotation.XmlType;

/**
 * The interface an external geocoder offers. The set is this stand-in's own: "rest" or "soap".
 */
@XmlType(name = "AnalystAPIType")
public enum APIType {
    REST("rest"),
    SOAP("soap");

    private final String m_value;

    APIType(String value) {
        m_value = value;
    }

    /**
     * @param value the value or the constant name, in any case
     * @return the matching constant
     * @throws IllegalArgumentException for a null or unknown value
     */
    public static APIType fromValue(String value) {
        for (APIType type : values()) {
            if (type.m_value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown APIType: " + value);
    }
}
