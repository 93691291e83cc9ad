/*
 * Pairs each size-scaling method with its text form; RangeThemeProperties.getSpreadBySizeMethod
 * returns SQUARE_ROOT when none is set, and fromValue turns text back into a constant.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

/**
 * Java class for SpreadBySizeMethod.
 */
public enum SpreadBySizeMethod {
    SQUARE_ROOT("SquareRoot"),
    LOGARITHM("Logarithm"),
    CONSTANT("Constant");

    private final String value;

    SpreadBySizeMethod(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SpreadBySizeMethod fromValue(String v) {
        for (SpreadBySizeMethod c : SpreadBySizeMethod.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unmatched or null text, such as "squareroot", ends here.
        throw new IllegalArgumentException(v);
    }
}
