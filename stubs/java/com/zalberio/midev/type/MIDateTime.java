// Small working replacement of the platform's date and time value, backed by java.time.
package com.zalberio.midev.type;

import java.time.LocalDateTime;
import java.util.Date;

/**
 * A date and time without time zone.
 */
public final class MIDateTime extends TemporalValue<LocalDateTime> {

    /**
     * @param date a moment, read in the default time zone
     */
    public MIDateTime(Date date) {
        super(local(date).toLocalDateTime());
    }

    private MIDateTime(LocalDateTime value) {
        super(value);
    }

    /**
     * @param text an ISO 8601 text
     * @return the value
     * @throws java.time.format.DateTimeParseException if the text is not ISO 8601
     */
    public static MIDateTime fromISO8601FormattedString(String text) {
        return new MIDateTime(LocalDateTime.parse(text));
    }
}
