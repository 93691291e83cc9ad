/*
 * Converts XPath text results into typed values for the resource readers. Null or empty input maps
 * to null, and any other text goes to the standard Java or Joda parsers, which throw on malformed
 * text.
 */
package com.zalberio.midev.namedresource.service.util;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ParserUtil {
	private static final String DEFAULT_DATE_FORMAT_PATTERN = "yyyy-MM-dd";
	/**
	 * Built once and reused by toDate whenever the default pattern is requested; Joda formatters
	 * are immutable, so one instance can be shared across threads.
	 */
	private static final DateTimeFormatter DEFAULT_DATE_FORMAT = DateTimeFormat.forPattern(DEFAULT_DATE_FORMAT_PATTERN);

	public static Float toFloat(String floatString) {
		if (StringUtils.isEmpty(floatString)) {
			return null;
		}
		return Float.parseFloat(floatString);
	}

	public static Integer toInteger(String integerString) {
		if (StringUtils.isEmpty(integerString)) {
			return null;
		}
		return Integer.parseInt(integerString);
	}

	public static Date toDate(String dateString) {
		return toDate(dateString, DEFAULT_DATE_FORMAT_PATTERN);
	}

    public static Date toDate(String dateString, String dateFormat) {
		if (StringUtils.isEmpty(dateString)) {
			return null;
		}
		DateTimeFormatter dateFmt = DEFAULT_DATE_FORMAT;
		// Any other pattern builds a new formatter on every call.
		if (!StringUtils.equals(DEFAULT_DATE_FORMAT_PATTERN, dateFormat)) {
			dateFmt = DateTimeFormat.forPattern(dateFormat);
		}
		// Parses the text to a LocalDate and converts it to a Date at the start of that day in the
		// default time zone.
		return dateFmt.parseLocalDate(dateString).toDate();
	}

	public static Boolean toBoolean(String booleanString) {
		if (StringUtils.isEmpty(booleanString)) {
			return null;
		}
		return Boolean.parseBoolean(booleanString);
	}

	public static String toString(String aString) {
		// Whitespace-only text is not empty, so "  " is returned unchanged rather than mapped to
		// null.
		if (StringUtils.isEmpty(aString)) {
			return null;
		}

		return aString;
	}

	public static List<String> toList(List<String> aList) {
		if (CollectionUtils.isEmpty(aList)) {
			return null;
		}
		return aList;
	}

}
