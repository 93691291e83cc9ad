package com.zalberio.midev.namedresource.service.definition.mappingcommon;

/**
 * Gives horizontal alignment property of a label.
 * Horizontal alignment aligns text horizontally around a text anchor point.
 */
public enum HorizontalAlignmentType {
    /**
     * Aligns text preceding the anchor point
     */
    LEFT,

    /**
     * Aligns text at the center of the anchor point
     */
    CENTER,

    /**
     * Aligns text following the anchor point
     */
    RIGHT;

    /**
     * Uses the constant name, so fromValue(value()) round-trips.
     */
    public String value() {
        return name();
    }

    /**
     * Case-sensitive. An unknown name throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static HorizontalAlignmentType fromValue(String v) {
        return valueOf(v);
    }

}
