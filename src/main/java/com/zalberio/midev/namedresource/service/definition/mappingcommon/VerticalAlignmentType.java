package com.zalberio.midev.namedresource.service.definition.mappingcommon;

/**
 * The vertical alignment of rows. May be: TOP MIDDLE BOTTOM BASELINE
 */
public enum VerticalAlignmentType {

    TOP,
    MIDDLE,
    BOTTOM,
    BASELINE;

    /**
     * Returns the constant name unchanged, so value() and fromValue() round-trip.
     */
    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so matching is exact and case sensitive; an unknown name throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static VerticalAlignmentType fromValue(String v) {
        return valueOf(v);
    }

}
