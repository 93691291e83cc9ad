package com.zalberio.midev.namedresource.service.definition.style;

/**
 * Basic pen types.  May be:
 * PIXEL: display pixel.
 * POINT: printers point.
 */
public enum MapBasicPenUnitType {

    /**
     * Constant names are also the JSON text values, so renaming one breaks existing documents.
     */
    PIXEL,
    POINT;

    public String value() {
        return name();
    }

    public static MapBasicPenUnitType fromValue(String v) {
        return valueOf(v);
    }

}
