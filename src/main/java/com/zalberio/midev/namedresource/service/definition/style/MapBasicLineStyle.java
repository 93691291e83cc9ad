/*
 * A line style holding one MapBasicPen. It is bound to JSON with upper-camel keys, so the pen
 * travels under the key MapBasicPen, and unknown keys are ignored.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.UpperCamelCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasicLineStyle extends MapBasicStyle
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
     * Null until set, since no default pen is created.
     */
    private MapBasicPen mapBasicPen ;

}
