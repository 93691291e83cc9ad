/*
 * Names which part of a style is applied (color, size or all) and maps each constant to and from
 * its capitalized string form.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

public enum ApplyStylePart {

    COLOR("Color"),
    SIZE("Size"),
    ALL("All");
    private final String value;

    private ApplyStylePart(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares exactly and case-sensitively against each stored string, so "color" or null matches
     * nothing and throws IllegalArgumentException.
     */
    public static ApplyStylePart fromValue(String v) {
        for (ApplyStylePart c: ApplyStylePart.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
