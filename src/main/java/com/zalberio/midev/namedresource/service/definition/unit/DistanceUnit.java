/*
 * Lists the distance units a definition may name, each bound to its exact string form; several
 * units appear twice, as a full name and as an abbreviation, such as FOOT ("Foot") and FT ("ft").
 */
package com.zalberio.midev.namedresource.service.definition.unit;

public enum DistanceUnit {

    CENTIMETER("Centimeter"),
    CHAIN("Chain"),
    CM("cm"),
    FOOT("Foot"),
    FT("ft"),
    INCH("Inch"),
    IN("in"),
    KILOMETER("Kilometer"),
    KM("km"),
    LINK("Link"),
    METER("Meter"),
    M("m"),
    MILE("Mile"),
    MI("mi"),
    MILLIMETER("Millimeter"),
    MM("mm"),
    NAUTICAL_MILE("NauticalMile"),
    PICA("Pica"),
    POINT("Point"),
    ROD("Rod"),
    SURVEY_FOOT("SurveyFoot"),
    TWIP("Twip"),
    YARD("Yard"),
    YD("yd");

    private final String value;

    DistanceUnit(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is case-sensitive, so "Foot" finds FOOT but "foot" throws IllegalArgumentException
     * carrying the input.
     */
    public static DistanceUnit fromValue(String v) {
        for (DistanceUnit c : DistanceUnit.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
