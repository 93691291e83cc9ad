package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * UpperCamelCase naming maps these properties to JSON keys such as "MapBasicPen" and
 * "MapBasicBrush".
 */
@JsonNaming(PropertyNamingStrategy.UpperCamelCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasicAreaStyle extends MapBasicStyle
{
    /**
     * Gets the value of the MapBasicPen property.
     *
     */
    public MapBasicPen getMapBasicPen() {
        return mapBasicPen;
    }

    /**
     * Sets the value of the MapBasicPen property.
     *
     */
    public void setMapBasicPen(MapBasicPen value) {
        this.mapBasicPen = value;
    }

    /**
     * Gets the value of the MapBasicBrush property.
     *
     */
    public MapBasicBrush getMapBasicBrush() {
        return mapBasicBrush;
    }

    /**
     * Sets the value of the MapBasicBrush property.
     *
     */
    public void setMapBasicBrush(MapBasicBrush value) {
        this.mapBasicBrush = value;
    }

    /**
     * Either part may be null when missing from the JSON.
     */
    private MapBasicPen mapBasicPen ;
    private MapBasicBrush mapBasicBrush ;

}
