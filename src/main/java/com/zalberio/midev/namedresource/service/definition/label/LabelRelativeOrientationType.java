/*
 * Label orientation options; fromValue throws IllegalArgumentException for any string that is not
 * an exact constant name.
 */
package com.zalberio.midev.namedresource.service.definition.label;

public enum LabelRelativeOrientationType {

    PARALLEL,
    FOLLOW_PATH;

    public String value() {
        return name();
    }

    public static LabelRelativeOrientationType fromValue(String v) {
        return valueOf(v);
    }

}
