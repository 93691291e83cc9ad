package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Identifies the comparison a query condition applies to its column.
 */
public enum OperatorType {

    EQUALS("equals"),

    NOT_EQUALS("notEquals"),

    LIKE("like"),

    LESS_THAN("lessThan"),

    GREATER_THAN("greaterThan"),

    LESS_THAN_EQUALS("lessThanEquals"),

    GREATER_THAN_EQUALS("greaterThanEquals");

    private final String m_value;

    OperatorType(String value) {
        this.m_value = value;
    }

    /**
     * Accepts the lower camel case value, ignoring case; a null or unknown value fails with the
     * offending value as the message.
     */
    @JsonCreator
    public static OperatorType fromValue(String value) {
        for (OperatorType type : OperatorType.values()) {
            // equalsIgnoreCase returns false for a null argument, so a null value falls through to
            // the exception.
            if (type.m_value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        // For a null value the message is null too, not the text "null".
        throw new IllegalArgumentException(value);
    }

    /**
     * Serialization writes the lower camel case value, for example "notEquals".
     */
    @JsonValue
    public String value() {
        return m_value;
    }

}
