// Small working replacement of the platform's paper (display) units.
package com.zalberio.midev.unit;

/** paper (display) units. */
public enum PaperUnit {
    CENTIMETER, INCH, MILLIMETER, PICA, PIXEL, POINT, TWIP, METER
}
