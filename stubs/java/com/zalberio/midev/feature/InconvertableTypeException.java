// Small working replacement of the platform's conversion failure of attribute values.
package com.zalberio.midev.feature;

/**
 * Thrown when an attribute value cannot be converted to the asked type.
 */
public class InconvertableTypeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InconvertableTypeException(String message) {
        super(message);
    }
}
