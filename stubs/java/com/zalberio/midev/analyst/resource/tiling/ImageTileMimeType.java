// Plain stand-in for the Analyst client's ImageTileMimeType: the constants its callers name.
package com.zalberio.midev.analyst.resource.tiling;

import javax.xml.bind.annotation.XmlType;

/**
 * Image format of tiles.
 */
@XmlType(name = "AnalystImageTileMimeType")
public enum ImageTileMimeType {
    IMAGE_JPEG("jpeg"),
    IMAGE_GIF("gif"),
    IMAGE_PNG("png"),
    IMAGE_JPG("jpg");

    private final String m_value;

    ImageTileMimeType(String value) {
        m_value = value;
    }

    /**
     * @param value the value or the constant name, in any case
     * @return the matching constant
     * @throws IllegalArgumentException for a null or unknown value
     */
    public static ImageTileMimeType fromValue(String value) {
        for (ImageTileMimeType type : values()) {
            if (type.m_value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown ImageTileMimeType: " + value);
    }
}
