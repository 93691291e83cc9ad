/*
 * Full or half pie layouts; fromValue needs the exact constant name or throws.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

public enum PieChartType {

    FULL,
    HALF;

    public String value() {
        return name();
    }

    public static PieChartType fromValue(String v) {
        return valueOf(v);
    }

}
