/*
 * Lists the WMS protocol versions, each tied to its dotted version string, which Jackson writes
 * through value() and fromValue matches ignoring case.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.wms;

import com.fasterxml.jackson.annotation.JsonValue;

public enum WMSVersion {
    V_1_1_1("1.1.1"),
    V_1_3_0("1.3.0");

    private final String value;

    WMSVersion(String v) {
        value = v;
    }

    public @JsonValue String value() {
        return value;
    }

    public static WMSVersion fromValue(String v) {
        for (WMSVersion c : WMSVersion.values()) {
            if (c.value.equalsIgnoreCase(v)) {
                return c;
            }
        }
        // No match, including null input, throws.
        throw new IllegalArgumentException(v);
    }
}
