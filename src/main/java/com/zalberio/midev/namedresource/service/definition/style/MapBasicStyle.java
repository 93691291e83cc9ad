package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Base of the MapBasic styles; the subclass is chosen by the JSON "type" property (see Style).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapBasicStyle extends Style
{
    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    private String type;
}
