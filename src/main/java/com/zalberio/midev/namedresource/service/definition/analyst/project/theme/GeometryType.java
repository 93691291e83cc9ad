package com.zalberio.midev.namedresource.service.definition.analyst.project.theme;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import org.apache.commons.lang3.StringUtils;

/**
 * Defines types of geometry.
 */
public enum GeometryType
{

    /**
     * Types for point geometry type;
     */
    POINT("point"),

    /**
     * Types for line geometry type;
     */
    LINE("line"),

    /**
     * Types for polygon geometry type;
     */
    POLYGON("polygon");

    /**
     * String value of the enum instance.
     */
    private final String m_value;

    /**
     * Creates the instance.
     *
     * @param value
     *         the string value; can not be null
     */
    GeometryType(String value)
    {
        m_value = value;
    }

    /**
     * Converts from string to enum instance.
     *
     * @param value
     *         can be null
     * @return the corresponding enum instance or null if input is null or empty
     */
    @JsonCreator
    public static GeometryType fromValue(String value)
    {
        // Unlike the other theme enums, null and "" map to null here instead of throwing, so an
        // absent or blank geometryType reads as unset.
        if (StringUtils.isEmpty(value))
        {
            return null;
        }
        for (GeometryType c : GeometryType.values())
        {
            // Matching ignores case, so "POINT", "Point" and "point" all give POINT, while value()
            // always writes the lower-case form.
            if (c.m_value.equalsIgnoreCase(value))
            {
                return c;
            }
        }
        // Any non-empty string with no match is rejected, and the message is only the offending
        // input.
        throw new IllegalArgumentException(value);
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
