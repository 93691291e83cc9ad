// Small working replacement of the platform's angular units.
package com.zalberio.midev.unit;

/** angular units. */
public enum AngularUnit {
    DEGREE, MINUTE, RADIAN, SECOND
}
