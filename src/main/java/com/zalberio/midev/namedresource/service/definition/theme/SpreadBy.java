/*
 * Pairs each way of spreading a range theme's styles with its text form;
 * RangeThemeProperties.getSpreadBy returns COLOR when none is set.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

/**
 * Java class for SpreadBy.
 */
public enum SpreadBy {
    COLOR("Color"),
    SIZE("Size"),
    NONE("None");

    private final String value;

    SpreadBy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SpreadBy fromValue(String v) {
        for (SpreadBy c : SpreadBy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Matching is exact and case-sensitive, so "color" fails here.
        throw new IllegalArgumentException(v);
    }
}
