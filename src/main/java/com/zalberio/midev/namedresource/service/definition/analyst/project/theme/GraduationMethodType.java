package com.zalberio.midev.namedresource.service.definition.analyst.project.theme;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Graduation method for {@link GraduatedTheme}.
 */
public enum GraduationMethodType
{
    /**
     * Not scaled.
     */
    CONSTANT("constant"),
    /**
     * Logarithmic scaling.
     */
    LOGARITHM("logarithm"),

    /**
     * Square root scaling.
     */
    SQUARE_ROOT("squareRoot");

    /**
     * String value of the enum instance.
     */
    private final String m_value;

    /**
     * @param v
     *         the string value; can not be null
     */
    GraduationMethodType(String v)
    {
        m_value = v;
    }

    /**
     * Converts from string to enum instance.
     *
     * @param v
     *         the string value
     * @return the corresponding enum instance
     * @throws IllegalArgumentException
     *         if no enum instance matches the input
     */
    @JsonCreator
    public static GraduationMethodType fromValue(String v)
    {
        // A null input matches nothing and ends in IllegalArgumentException with a null message,
        // since equalsIgnoreCase(null) is false.
        for (GraduationMethodType c : GraduationMethodType.values())
        {
            // Case-insensitive, so "squareroot" and "SQUAREROOT" both give SQUARE_ROOT;
            // serialization writes "squareRoot".
            if (c.m_value.equalsIgnoreCase(v))
            {
                return c;
            }
        }
        // Unknown method names fail deserialization instead of falling back to CONSTANT.
        throw new IllegalArgumentException(v);
    }

    /**
     * String value of the enum instance.
     *
     * @return the enum string value.
     */
    @JsonValue
    public String value()
    {
        return m_value;
    }

}
