package com.zalberio.midev.namedresource.service.definition.maptiling;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.service.maptiling.configuration.Property;

import java.io.Serializable;
import java.util.List;

/**
 * A CacheSettings object, read from JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CacheSettings implements Serializable
{
    /**
     * True if caching is enabled.
     */
    private final boolean m_isEnabled ;

    /**
     * A list of properties associated with the object.
     */
    private final List<Property> m_properties ;

    /**
     * CacheSettings constructor
     * @param enabled True if caching is enabled
     * @param properties List of Property objects
     */
    public CacheSettings(@JsonProperty(value = "enabled", required = true) final boolean enabled,
                         @JsonProperty(value = "properties", required = true) final List<Property> properties)
    {
        // Both JSON fields are required; the list is stored as given, not copied, so changes to
        // the caller's list show through getProperties().
        m_isEnabled = enabled ;
        m_properties = properties ;
    }

    /**
     * Delivers true if caching is enabled.
     * @return True or false
     */
    public boolean isEnabled()
    {
        return m_isEnabled ;
    }

    /**
     * Delivers the list of Property objects.
     * @return The list of Property objects.
     */
    public List<Property> getProperties()
    {
        return m_properties ;
    }
}
