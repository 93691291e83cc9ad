/*
 * Two bar chart layouts; fromValue needs the exact constant name, or valueOf throws.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

public enum BarChartType {

    MULTIPLE,
    STACKED;

    public String value() {
        return name();
    }

    public static BarChartType fromValue(String v) {
        return valueOf(v);
    }

}
