// Plain stand-in for the Analyst client's TileSchemeType: the constants its callers name.
package com.zalberio.midev.analyst.resource.tiling;

import javax.xml.bind.annotation.XmlType;

/**
 * Tile numbering scheme.
 */
@XmlType(name = "AnalystTileSchemeType")
public enum TileSchemeType {
    XYZ("xyz"),
    TMS("tms");

    private final String m_value;

    TileSchemeType(String value) {
        m_value = value;
    }

    /**
     * @param value the value or the constant name, in any case
     * @return the matching constant
     * @throws IllegalArgumentException for a null or unknown value
     */
    public static TileSchemeType fromValue(String value) {
        for (TileSchemeType type : values()) {
            if (type.m_value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown TileSchemeType: " + value);
    }
}
