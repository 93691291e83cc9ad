/*
 * Carries a legend row's description text and a visible flag. JSON is read through
 * LegendRowOverrideDeserializer instead of the setters. When the object is written, a null
 * description is left out.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;

@JsonDeserialize(using = LegendRowOverrideDeserializer.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class LegendRowOverride implements Serializable {

    private String m_description ;
    /**
     * A primitive boolean, so it defaults to false and is always written, even when NON_NULL drops
     * the description.
     */
    private boolean m_visible ;

    public String getDescription()
    {
        return m_description ;
    }

    public void setDescription(String description)
    {
        m_description = description ;
    }

    public boolean isVisible()
    {
        return m_visible ;
    }

    public void setVisible(boolean visible)
    {
        m_visible = visible ;
    }
}
