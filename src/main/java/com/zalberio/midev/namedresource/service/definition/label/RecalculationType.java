/*
 * Recalculation options; fromValue throws IllegalArgumentException for any string that is not an
 * exact constant name.
 */
package com.zalberio.midev.namedresource.service.definition.label;

public enum RecalculationType {

    ALWAYS,
    OUT_OF_VIEW,
    NEVER;

    public String value() {
        return name();
    }

    public static RecalculationType fromValue(String v) {
        return valueOf(v);
    }

}
