package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.style.Style;

/**
 * A theme that draws every feature with one style.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OverrideTheme extends Theme {
    public Style getStyle() {
        return style;
    }

    public void setStyle(Style value) {
        this.style = value;
    }

    /** @return the JSON "type" value: the class name, as Theme names no subtype explicitly */
    public String getType() {
        // Gives "OverrideTheme" here, but a subclass's own name, as this class is not final.
        return getClass().getSimpleName();
    }

    private Style style;
}
