/*
 * Two wedge render directions; value() returns the constant name, and fromValue parses one by
 * exact name through valueOf.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

/**
 * Bean for WedgeRenderDirection type.
 */

public enum WedgeRenderDirection {
    CLOCKWISE,
    COUNTER_CLOCKWISE;

    public String value() {
        return name();
    }


    public static WedgeRenderDirection fromValue(String v) {
        return valueOf(v);
    }

}
