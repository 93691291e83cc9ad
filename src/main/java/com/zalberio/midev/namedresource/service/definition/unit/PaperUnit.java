/*
 * Lists the paper units a definition may name, each tied to a string that JSON binding resolves
 * through fromValue.
 */
package com.zalberio.midev.namedresource.service.definition.unit;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum PaperUnit {

  CENTIMETER("Centimeter"),
  INCH("Inch"),
  MILLIMETER("Millimeter"),
  PICA("Pica"),
  POINT("Point"),
  PIXEL("Pixel"),
  TWIP("Twip"),
  METER("Meter");
  private final String value;

  PaperUnit(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Matching ignores case, so "inch" and "INCH" both give INCH; a string matching none throws
   * IllegalArgumentException.
   */
  @JsonCreator
  public static PaperUnit fromValue(String v) {
    for (PaperUnit c : PaperUnit.values()) {
      if (c.value.equalsIgnoreCase(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }
}
