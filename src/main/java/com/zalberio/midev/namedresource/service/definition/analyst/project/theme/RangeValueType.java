package com.zalberio.midev.namedresource.service.definition.analyst.project.theme;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Range partition types for {@link RangeTheme}.
 */
public enum RangeValueType
{

    /**
     * Apply total range over number of bins and partition equally
     */
    EQUAL_RANGE("equalRange"),

    /**
     * Distribute features equally among the bins
     */
    EQUAL_COUNT("equalCount"),

    /**
     * Set an optimal partition using column value’s standard deviation to determine the number of bins.
     */
    STANDARD_DEVIATION("standardDeviation");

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
    RangeValueType(String value)
    {
        m_value = value;
    }

    /**
     * Converts from string to enum instance.
     *
     * @param value
     *         the string value
     * @return the corresponding enum instance
     * @throws IllegalArgumentException
     *         if no enum instance matches the input
     */
    @JsonCreator
    public static RangeValueType fromValue(String value)
    {
        // Case-insensitive match on the JSON name, e.g. "EQUALCOUNT" gives EQUAL_COUNT.
        for (RangeValueType rangeValueType : RangeValueType.values())
        {
            if (rangeValueType.m_value.equalsIgnoreCase(value))
            {
                return rangeValueType;
            }
        }
        // Unlike GeometryType, null or empty input is not mapped to null; it falls through to this
        // exception, so rangeType can never be absent after parsing.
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
