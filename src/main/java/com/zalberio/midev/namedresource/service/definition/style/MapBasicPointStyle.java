/*
 * A point style holding a single MapBasicSymbol under the upper-camel JSON key MapBasicSymbol.
 * Which symbol subclass gets built depends on the symbol's own type field.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.UpperCamelCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasicPointStyle extends MapBasicStyle
{
    /**
     * Gets the value of the MapBasicSymbol property.
     *
     */
    public MapBasicSymbol getMapBasicSymbol() {
        return mapBasicSymbol;
    }

    /**
     * Sets the value of the MapBasicSymbol property.
     *
     */
    public void setMapBasicSymbol(MapBasicSymbol value) {
        this.mapBasicSymbol = value;
    }

    /**
     * Stays null when the JSON has no MapBasicSymbol key.
     */
    private  MapBasicSymbol mapBasicSymbol ;

}
