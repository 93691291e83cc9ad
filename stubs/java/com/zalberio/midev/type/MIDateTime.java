// Small working replacement of the platform's date and time value, backed by java.time.
package com.zalberio.midev.type;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * A date and time without time zone.
 */
public final class MIDateTime {

    private final LocalDateTime m_value;

    /**
     * @param date a moment, read in the default time zone
     */
    public MIDateTime(Date date) {
        m_value = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    private MIDateTime(LocalDateTime value) {
        m_value = value;
    }

    /**
     * @param text an ISO 8601 text
     * @return the value
     * @throws java.time.format.DateTimeParseException if the text is not ISO 8601
     */
    public static MIDateTime fromISO8601FormattedString(String text) {
        return new MIDateTime(LocalDateTime.parse(text));
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof MIDateTime && m_value.equals(((MIDateTime) o).m_value);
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
