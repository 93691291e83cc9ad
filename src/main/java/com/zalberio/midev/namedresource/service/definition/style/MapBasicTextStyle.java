/*
 * A text style holding one MapBasicFontStyle, read and written under the upper-camel key
 * MapBasicFontStyle. Keys this class does not know are skipped.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.UpperCamelCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasicTextStyle extends MapBasicStyle
{
    /**
     * Gets the value of the MapBasicFontStyle property.
     *
     */
    public MapBasicFontStyle getMapBasicFontStyle() {
        return mapBasicFontStyle;
    }

    /**
     * Sets the value of the MapBasicFontStyle property.
     *
     */
    public void setMapBasicFontStyle(MapBasicFontStyle value) {
        this.mapBasicFontStyle = value;
    }

    /**
     * Null when the JSON omits the font style; no default is built.
     */
    private MapBasicFontStyle mapBasicFontStyle ;

}
