/*
 * Only one vector tile format exists here, written to JSON as mvt.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonValue;

public enum VectorTileMimeType {

  MVT("mvt");

  private final String m_value;

  VectorTileMimeType(String v) {
    this.m_value = v;
  }

  @JsonValue
  public String value() {
    return m_value;
  }

  /**
   * Accepts mvt in any case, such as "MVT"; every other value, null included, throws
   * IllegalArgumentException.
   */
  public static VectorTileMimeType fromValue(String v) {
    for (VectorTileMimeType c : VectorTileMimeType.values()) {
      if (c.m_value.equalsIgnoreCase(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
