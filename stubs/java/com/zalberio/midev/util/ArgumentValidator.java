// Small working replacement of the platform's argument checks.
package com.zalberio.midev.util;

import java.util.Collection;

/**
 * Checks of method arguments; each throws {@link IllegalArgumentException} naming the argument.
 */
public final class ArgumentValidator {

    private ArgumentValidator() {
    }

    public static void assertNotNullReference(String name, Object value) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }

    public static void assertNotEmptyString(String name, String value) {
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
    }

    public static void assertNotEmpty(String name, Collection<?> value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
    }

    public static void assertNotEmptyIterable(String name, Iterable<?> value) {
        if (value == null || !value.iterator().hasNext()) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
    }

    public static void assertNotOutOfRange(String name, double value, double min, double max) {
        if (value < min || value > max) {
            throw new IllegalArgumentException(name + " must be between " + min + " and " + max + ": " + value);
        }
    }

    /** Rejects a value at or below the minimum. */
    public static void assertNotOutOfRangeStrictMinimum(String name, double value, double min) {
        if (value <= min) {
            throw new IllegalArgumentException(name + " must be greater than " + min + ": " + value);
        }
    }
}
