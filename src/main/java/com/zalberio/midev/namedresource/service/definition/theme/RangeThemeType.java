/*
 * Maps each range-banding method to its exact text form, so callers can convert either way through
 * value() and fromValue().
 */
package com.zalberio.midev.namedresource.service.definition.theme;

/**
 * Java class for RangeThemeType.
 */
public enum RangeThemeType {
    EQUAL_COUNT("EqualCount"),
    EQUAL_RANGE("EqualRange"),
    NATURAL_BREAK("NaturalBreak"),
    STANDARD_DEVIATION("StandardDeviation"),
    BI_QUANTILE("BiQuantile");

    private final String value;

    RangeThemeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RangeThemeType fromValue(String v) {
        for (RangeThemeType c : RangeThemeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached when no constant's text equals v, including a null or differently cased input
        // such as "equalcount".
        throw new IllegalArgumentException(v);
    }

}
