// Small working replacement of the platform's attribute data types.
package com.zalberio.midev.feature;

/**
 * The data type of a column, a value or a bound parameter. {@link #ALL} is the wildcard type of an
 * untyped value; {@link #RASTER} is the type of a raster column.
 */
public enum AttributeType {
    BOOLEAN, CHAR, BYTE, SHORT_INTEGER, INTEGER, LONG_INTEGER, FLOAT, DOUBLE, DBASE_DECIMAL, STRING, BINARY,
    DATE, TIME, DATE_TIME, DATE_TIME_ZONE, TIMESPAN, FEATURE_GEOMETRY, STYLE, RASTER, ALL;

    /** @return true for the integer, decimal and floating point types */
    public boolean isNumeric() {
        return ordinal() >= BYTE.ordinal() && ordinal() <= DBASE_DECIMAL.ordinal();
    }
}
