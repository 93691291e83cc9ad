/*
 * Graduation choices; fromValue accepts only the exact constant name and throws otherwise.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

public enum GraduationMethod {

    SQUARE_ROOT,
    LOGARITHM,
    CONSTANT;

    public String value() {
        return name();
    }

    public static GraduationMethod fromValue(String v) {
        return valueOf(v);
    }

}
