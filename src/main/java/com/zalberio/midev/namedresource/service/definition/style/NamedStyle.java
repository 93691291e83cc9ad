package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A style stored in the repository, referred to by its path (name).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class NamedStyle extends Style
{
    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /** @return the JSON "type" value: the class name, as Style names no subtype explicitly */
    public String getType() {
        // Always "NamedStyle", as the class is final.
        return getClass().getSimpleName();
    }

    /**
     * The repository path of the style; null until set.
     */
    private String name;
}
