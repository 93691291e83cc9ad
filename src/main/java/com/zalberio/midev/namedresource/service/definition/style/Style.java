/*
 * The abstract root of the style hierarchy for Jackson. A style object's type property picks which
 * registered class gets built, from MapBasicStyle and its area, composite, font, grid, line,
 * point, raster and text forms to NamedStyle.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.zalberio.midev.namedresource.service.definition.IMidevJson;

/**
 * The type value is used only to choose the subclass. Without visible = true it is not passed on
 * to the built object, as MapBasicSymbol's type is.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
                      @JsonSubTypes.Type(value = MapBasicStyle.class),
                      @JsonSubTypes.Type(value = MapBasicAreaStyle.class),
                      @JsonSubTypes.Type(value = MapBasicCompositeStyle.class),
                      @JsonSubTypes.Type(value = MapBasicFontStyle.class),
                      @JsonSubTypes.Type(value = MapBasicGridStyle.class),
                      @JsonSubTypes.Type(value = MapBasicLineStyle.class),
                      @JsonSubTypes.Type(value = MapBasicPointStyle.class),
                      @JsonSubTypes.Type(value = MapBasicRasterStyle.class),
                      @JsonSubTypes.Type(value = MapBasicTextStyle.class),
                      @JsonSubTypes.Type(value = NamedStyle.class)
              })
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Style implements IMidevJson {}
