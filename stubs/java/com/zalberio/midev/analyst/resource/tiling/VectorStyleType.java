// Plain stand-in for the Analyst client's VectorStyleType: the constants its callers name.
package com.zalberio.midev.analyst.resource.tiling;

import javax.xml.bind.annotation.XmlType;

/**
 * Style language of vector tiles.
 */
@XmlType(name = "AnalystVectorStyleType")
public enum VectorStyleType {
    MAPBOX_STYLE_SPECIFICATION_VERSION_8("mapbox_v8"),
    TANGRAM_YAML("tangram_yaml");

    private final String m_value;

    VectorStyleType(String value) {
        m_value = value;
    }

    /**
     * @param value the value or the constant name, in any case
     * @return the matching constant
     * @throws IllegalArgumentException for a null or unknown value
     */
    public static VectorStyleType fromValue(String value) {
        for (VectorStyleType type : values()) {
            if (type.m_value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown VectorStyleType: " + value);
    }
}
