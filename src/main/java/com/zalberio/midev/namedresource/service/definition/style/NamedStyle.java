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

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    private String name;
    private String type;
}
