// Small working replacement of the platform's graduation of a symbol or chart size.
package com.zalberio.midev.mapping.thematics;

/** The graduation of a symbol or chart size. */
public enum GraduationMethod {
    SQUARE_ROOT, LOGARITHM, CONSTANT
}
