/*
 * Maps image tile formats to the short names used in JSON; fromValue matches them
 * case-insensitively.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonValue;

public enum ImageTileMimeType {

  IMAGE_JPEG("jpeg"),
  IMAGE_GIF("gif"),
  IMAGE_PNG("png"),
  IMAGE_JPG("jpg");

  private final String m_value;

  ImageTileMimeType(String v) {
    m_value = v;
  }

  @JsonValue
  public String value() {
    return m_value;
  }

  /**
   * For example "PNG" gives IMAGE_PNG; an unknown or null name throws IllegalArgumentException.
   */
  public static ImageTileMimeType fromValue(String v) {
    for (ImageTileMimeType c : ImageTileMimeType.values()) {
      if (c.m_value.equalsIgnoreCase(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
