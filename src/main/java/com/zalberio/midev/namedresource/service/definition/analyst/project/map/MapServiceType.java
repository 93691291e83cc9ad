/*
 * Lists the map service kinds and the strings that stand for them in JSON; Jackson reads and
 * writes each constant through that string.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Identifies the specific type of map service.
 */
public enum MapServiceType {

    MAPPING("mapping"),

    MAP_TILING("tiling"),

    BING_MAP("bingMap"),

    THIRD_PARTY_TILING("thirdPartyTiling"),

    WMS("wms"),

    OPEN_STREET_MAP("openStreetMap"),

    GOOGLE_MAP("googleMap");

    private final String m_value;

    MapServiceType(String value) {
        this.m_value = value;
    }

    @JsonCreator
    public static MapServiceType fromValue(String value) {
        // Matching ignores case, so "WMS" and "Wms" both give WMS; a null or unknown value finds
        // no match, and the method throws IllegalArgumentException carrying that value.
        for (MapServiceType type : MapServiceType.values()) {
            if (type.m_value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException(value);
    }

    @JsonValue
    public String value() {
        return m_value;
    }

}
