// Small working replacement of the platform's time of day value, backed by java.time.
package com.zalberio.midev.type;

import java.time.LocalTime;
import java.util.Date;

/**
 * A time of day without time zone.
 */
public final class MITime extends TemporalValue<LocalTime> {

    /**
     * @param date a moment, read in the default time zone
     */
    public MITime(Date date) {
        super(local(date).toLocalTime());
    }

    private MITime(LocalTime value) {
        super(value);
    }

    /**
     * @param text an ISO 8601 text
     * @return the value
     * @throws java.time.format.DateTimeParseException if the text is not ISO 8601
     */
    public static MITime fromISO8601FormattedString(String text) {
        return new MITime(LocalTime.parse(text));
    }
}
