package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Options for an external vector tile dataset
 */
public final class ExternalVectorTileOptions extends AbstractTileOptions {

  private final byte m_pixelRatio;
  private final VectorTileMimeType m_mimeType;
  private final VectorStyleType m_styleType;
  /**
   * The style is the only mutable field, is left null unless setStyle is called, and is not
   * validated.
   */
  private String m_style;

  /**
   * Constructor
   *
   * @param pixelRatio the pixel ratio
   * @param mimeType the mime type of the vector tiles
   * @param styleType the style type of the vector tiles
   */
  @JsonCreator
  public ExternalVectorTileOptions(@JsonProperty(value = "pixelRatio", required = true) byte pixelRatio,
                                   @JsonProperty(value = "mimeType", required = true) String mimeType,
                                   @JsonProperty(value = "styleType", required = true) String styleType) {
    // The byte parameter is autoboxed to Byte here, so this null check can never fail; a missing
    // or null JSON value is rejected by Jackson before the constructor runs.
    this.m_pixelRatio = Objects.requireNonNull(pixelRatio, "pixelRatio").byteValue();
    // fromValue matches case-insensitively and throws IllegalArgumentException on an unknown
    // string, so a bad mimeType fails construction.
    this.m_mimeType = VectorTileMimeType.fromValue(Objects.requireNonNull(mimeType, "mimeType"));
    this.m_styleType = VectorStyleType.fromValue(Objects.requireNonNull(styleType, "styleType"));
  }

  /**
   * @return the pixel ratio
   */
  public byte getPixelRatio() {
    return this.m_pixelRatio;
  }

  /**
   * @return the vector tiles mime type
   */
  public VectorTileMimeType getMimeType() {
    return this.m_mimeType;
  }

  /**
   * @return the style type
   */
  public VectorStyleType getStyleType() {
    return this.m_styleType;
  }

  /**
   * @return the style for the vector tile dataset
   */
  public String getStyle() {
    return this.m_style;
  }

  /**
   * Set the style for the vector tile dataset
   *
   * @param style the style for the vector tile dataset
   */
  public void setStyle(String style) {
    this.m_style = style;
  }

}
