/*
 * The base symbol type that Jackson reads polymorphically. The JSON type property picks
 * MapBasic30Symbol, MapBasicFontSymbol or MapBasicBitmapSymbol by their registered names. Because
 * of visible = true, the same value is also passed to setType, so getType returns it.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.zalberio.midev.namedresource.service.definition.IMidevJson;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", visible = true)
@JsonSubTypes({
                      @JsonSubTypes.Type(value = MapBasic30Symbol.class),
                      @JsonSubTypes.Type(value = MapBasicFontSymbol.class),
                      @JsonSubTypes.Type(value = MapBasicBitmapSymbol.class)
              })
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapBasicSymbol implements IMidevJson
{
    @Override
    public String getType() {
        return type ;
    }

    public void setType(String type) {
        this.type = type ;
    }

    private String type ;
}
