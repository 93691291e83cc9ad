/*
 * Lists the two tile addressing schemes and their lowercase JSON names, written through value().
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonValue;

public enum TileSchemeType {

  XYZ("xyz"),
  TMS("tms");

  private final String value;

  TileSchemeType(String v) {
    value = v;
  }

  @JsonValue
  public String value() {
    return value;
  }

  /**
   * Case-insensitive: "TMS" gives TMS; anything else throws IllegalArgumentException.
   */
  public static TileSchemeType fromValue(String v) {
    for (TileSchemeType c: TileSchemeType.values()) {
      if (c.value.equalsIgnoreCase(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
