// Plain stand-in for the Analyst client's VectorTileMimeType: the constants its callers name.
package com.zalberio.midev.analyst.resource.tiling;

import javax.xml.bind.annotation.XmlType;

/**
 * Format of vector tiles.
 */
@XmlType(name = "AnalystVectorTileMimeType")
public enum VectorTileMimeType {
    MVT("mvt");

    private final String m_value;

    VectorTileMimeType(String value) {
        m_value = value;
    }

    /**
     * @param value the value or the constant name, in any case
     * @return the matching constant
     * @throws IllegalArgumentException for a null or unknown value
     */
    public static VectorTileMimeType fromValue(String value) {
        for (VectorTileMimeType type : values()) {
            if (type.m_value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown VectorTileMimeType: " + value);
    }
}
