package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java class for ThemeList complex type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThemeList implements Serializable {
    private List<Theme> theme;

    /**
     * Gets the value of the theme property.
     */
    public List<Theme> getTheme() {
        // Created on first access so getTheme never returns null. Callers add themes to the
        // returned live list.
        if (theme == null) {
            theme = new ArrayList<>();
        }
        return this.theme;
    }
}
