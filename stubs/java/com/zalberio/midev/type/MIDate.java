// Small working replacement of the platform's date value, backed by java.time.
package com.zalberio.midev.type;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * A date without time zone.
 */
public final class MIDate {

    private final LocalDate m_value;

    /**
     * @param date a moment, read in the default time zone
     */
    public MIDate(Date date) {
        m_value = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private MIDate(LocalDate value) {
        m_value = value;
    }

    /**
     * @param text an ISO 8601 text
     * @return the value
     * @throws java.time.format.DateTimeParseException if the text is not ISO 8601
     */
    public static MIDate fromISO8601FormattedString(String text) {
        return new MIDate(LocalDate.parse(text));
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof MIDate && m_value.equals(((MIDate) o).m_value);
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
