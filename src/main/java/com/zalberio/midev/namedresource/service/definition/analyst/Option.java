package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.Objects;

/**
 * An option associated with a resource
 */
@JsonPropertyOrder({"name", "value"})
public final class Option implements Serializable {

  // The fields start null, since there is no constructor that sets them; only the setters reject
  // null.
  protected String name;
  protected String value;

  /**
   * Returns the option name.
   *
   * @return possible object is
   *     {@link String }
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the value of the name property.
   *
   * @param value allowed object is
   *     {@link String }
   */
  public void setName(String value) {
    // A null name throws NullPointerException and leaves the previous name unchanged.
    this.name = Objects.requireNonNull(value, "option name");
  }

  /**
   * Returns the option value.
   *
   * @return possible object is
   *     {@link String }
   */
  public String getValue() {
    return value;
  }

  /**
   * Sets the value of the value property.
   *
   * @param value allowed object is
   *     {@link String }
   */
  public void setValue(String value) {
    // A null value throws NullPointerException; an empty string is accepted.
    this.value = Objects.requireNonNull(value, "option value");
  }

}
