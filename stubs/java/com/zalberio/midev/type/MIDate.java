// Small working replacement of the platform's date value, backed by java.time.
package com.zalberio.midev.type;

import java.time.LocalDate;
import java.util.Date;

/**
 * A date without time zone.
 */
public final class MIDate extends TemporalValue<LocalDate> {

    /**
     * @param date a moment, read in the default time zone
     */
    public MIDate(Date date) {
        super(local(date).toLocalDate());
    }

    private MIDate(LocalDate value) {
        super(value);
    }

    /**
     * @param text an ISO 8601 text
     * @return the value
     * @throws java.time.format.DateTimeParseException if the text is not ISO 8601
     */
    public static MIDate fromISO8601FormattedString(String text) {
        return new MIDate(LocalDate.parse(text));
    }
}
