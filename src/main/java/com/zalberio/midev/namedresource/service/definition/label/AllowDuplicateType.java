/*
 * Duplicate-label options; value and fromValue convert by exact, case-sensitive constant name.
 */
package com.zalberio.midev.namedresource.service.definition.label;

public enum AllowDuplicateType {

    INTERLAYER,
    INTRALAYER,
    ALL;

    public String value() {
        return name();
    }

    public static AllowDuplicateType fromValue(String v) {
        return valueOf(v);
    }

}
