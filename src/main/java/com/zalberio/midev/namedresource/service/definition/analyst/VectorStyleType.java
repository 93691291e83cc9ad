/*
 * Names the two supported vector style formats, each serialized through value() as its short name.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonValue;

public enum VectorStyleType {

  MAPBOX_STYLE_SPECIFICATION_VERSION_8("mapbox_v8"),
  TANGRAM_YAML("tangram_yaml");

  private final String value;

  VectorStyleType(String v) {
    this.value = v;
  }

  @JsonValue
  public String value() {
    return this.value;
  }

  /**
   * Matching ignores case, so "Mapbox_V8" gives MAPBOX_STYLE_SPECIFICATION_VERSION_8; no match
   * throws IllegalArgumentException.
   */
  public static VectorStyleType fromValue(String v) {
    for (VectorStyleType c : VectorStyleType.values()) {
      if (c.value.equalsIgnoreCase(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
