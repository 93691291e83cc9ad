// Small working replacement of the platform's time of day value, backed by java.time.
package com.zalberio.midev.type;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * A time of day without time zone.
 */
public final class MITime {

    private final LocalTime m_value;

    /**
     * @param date a moment, read in the default time zone
     */
    public MITime(Date date) {
        m_value = date.toInstant().atZone(ZoneId.systemDefault()).toLocalTime();
    }

    private MITime(LocalTime value) {
        m_value = value;
    }

    /**
     * @param text an ISO 8601 text
     * @return the value
     * @throws java.time.format.DateTimeParseException if the text is not ISO 8601
     */
    public static MITime fromISO8601FormattedString(String text) {
        return new MITime(LocalTime.parse(text));
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof MITime && m_value.equals(((MITime) o).m_value);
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
