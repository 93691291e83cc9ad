package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Base of the MapBasic styles; the subclass is chosen by the JSON "type" property (see Style).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapBasicStyle extends Style
{
    /** @return the JSON "type" value: the class name, as Style names no subtype explicitly */
    public String getType() {
        // The simple class name is the JSON type id, so renaming a subclass changes its serialized
        // type.
        return getClass().getSimpleName();
    }
}
