package com.zalberio.midev.namedresource.service.definition.layers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Supports creation of a NamedLayer in MapInfo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NamedLayer extends Layer
{

    /**
     * The name is stored as given, with no check for null or empty values.
     */
    private String name;

    /**
     * Retrieves the name of this named layer
     *
     * @return The <b>name</b>.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the name of this named layer
     *
     * @param value The <b>name</b> to be set.
     */
    public void setName(String value)
    {
        name = value;
    }
}
