package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

/**
 * <p>Java class for Point complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <p>
 * <pre>
 * &lt;complexType name="Point"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="coordinates" type="{http://www.w3.org/2001/XMLSchema}double" maxOccurs="2" minOccurs="2"/&gt;
 *         &lt;element name="srsName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * </p>
 *
 */
@JsonPropertyOrder({
  "coordinates",
  "srsName"
})
public final class Point implements Serializable {

  private final double[] m_coordinates;
  private final String m_srsName;

  /**
   * Constructor
   *
   * @param coordinates the coordinates
   * @param srsName the spatial reference system
   */
  @JsonCreator
  public Point(@JsonProperty(value = "coordinates", required = true) double[] coordinates,
               @JsonProperty(value = "srsName", required = true) String srsName) {
    // The null checks come before the length check so that a null array gives a
    // NullPointerException rather than failing on coordinates.length.
    Objects.requireNonNull(srsName, "srsName can not be null");
    Objects.requireNonNull(coordinates, "coordinates can not be null");
    // Exactly two ordinates are required, for example {x, y}; an array of length 1 or 3 throws
    // IllegalArgumentException with the length in the message.
    Preconditions.checkArgument(coordinates.length == 2, "Specified coordinates must be of length 2: %s.", coordinates.length);

    // The array is stored without copying, so later writes to the caller's array or to the result
    // of getCoordinates change this point.
    this.m_coordinates = coordinates;
    this.m_srsName = srsName;
  }

  /**
   * @return the coordinates
   */
  public double[] getCoordinates() {
    return this.m_coordinates;
  }

  /**
   * @return the spatial reference system
   */
  public String getSrsName() {
    return this.m_srsName;
  }

}
