// Small working replacement of the platform's linear (ground) units.
package com.zalberio.midev.unit;

/** linear (ground) units. */
public enum LinearUnit {
    CENTIMETER, CHAIN, FOOT, INCH, KILOMETER, LINK, METER, MILE, MILLIMETER, NAUTICAL_MILE, PICA, POINT, ROD, SURVEY_FOOT, TWIP, YARD
}
