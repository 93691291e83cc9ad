/*
 * Lists the ways values can be combined; fromValue accepts only the exact constant name, throwing
 * IllegalArgumentException otherwise.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

public enum AggregationMethod {

    AVERAGE,
    COUNT,
    MAXIMUM,
    MINIMUM,
    SUM;

    public String value() {
        return name();
    }

    public static AggregationMethod fromValue(String v) {
        return valueOf(v);
    }
}
