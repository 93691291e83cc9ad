/*
 * Chart rendering effect, flat or 3D, each mapped to and from a fixed string.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

public enum ChartEffectType {

    FLAT("FLAT"),
    /**
     * The constant name and its string differ: fromValue accepts "AS3D", not "AS_3_D".
     */
    AS_3_D("AS3D");
    private final String value;

    private ChartEffectType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ChartEffectType fromValue(String v) {
        for (ChartEffectType c: ChartEffectType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
