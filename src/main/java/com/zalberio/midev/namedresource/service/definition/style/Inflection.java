/*
 * Holds a settable color, numeric value and name, read from JSON; every field starts null, and
 * each getter returns whatever its matching setter last stored.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Inflection implements Serializable {

    private String m_color ;
    /**
     * Boxed Double, so a value absent from the JSON stays null rather than becoming 0.0.
     */
    private Double m_value ;
    private String m_name ;

    public String getColor()
    {
        return m_color ;
    }

    public void setColor(String color)
    {
        m_color = color ;
    }

    public Double getValue()
    {
        return m_value ;
    }

    public void setValue(Double value)
    {
        m_value = value ;
    }

    public String getName()
    {
        return m_name ;
    }

    public void setName(String name)
    {
        m_name = name ;
    }
}
