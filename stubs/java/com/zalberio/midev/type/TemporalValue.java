// Small working replacement of the platform's date and time values' common part, backed by java.time.
package com.zalberio.midev.type;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * A java.time value without time zone: equal to a value of the same class holding an equal value, written
 * (also to JSON) as its ISO 8601 text.
 *
 * @param <T> the java.time type
 */
abstract class TemporalValue<T> {

    private final T m_value;

    TemporalValue(T value) {
        m_value = value;
    }

    /** @return the moment, read in the default time zone */
    static ZonedDateTime local(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault());
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && m_value.equals(((TemporalValue<?>) o).m_value);
    }

    @Override
    public int hashCode() {
        return m_value.hashCode();
    }

    /** @return the ISO 8601 text of the value, also its JSON form */
    @JsonValue
    @Override
    public String toString() {
        return m_value.toString();
    }
}
