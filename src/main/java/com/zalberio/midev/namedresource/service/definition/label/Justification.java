/*
 * Justification options; fromValue throws IllegalArgumentException for any string that is not an
 * exact constant name.
 */
package com.zalberio.midev.namedresource.service.definition.label;

public enum Justification {

    LEFT,
    CENTER,
    RIGHT;

    public String value() {
        return name();
    }

    public static Justification fromValue(String v) {
        return valueOf(v);
    }

}
