package com.zalberio.midev.namedresource.service.definition.analyst.routing;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Identifies a database used by routing and whether it is enabled.
 */
public final class Database implements Serializable {

    private final String m_name;
    /**
     * Defaults to false, so a database is disabled unless "enable" is set to true.
     */
    private boolean m_enable;

    /**
     * Creates an Database
     *
     * @param name The name of the database.
     */
    public @JsonCreator Database(
        @JsonProperty(value = "name", required = true)String name) {
           // Name is stored unchecked; Jackson's required flag applies only to JSON input, so
           // direct callers may pass null.
           m_name = name;
    }	

    /**
     * Returns the name of the database.
     *
     * @return The name of the database.
     */
    public String getName() {
        return m_name;
    }

    /**
     * Returns whether or not the user wants to enable the database.
     *
     * @return <code>true</code> if the database is enabled.
     */
    public boolean isEnabled() {
        return m_enable;
    }

    /**
     *  Sets whether or not the user wants to enable the database.
     *  
     *   <code>false</code> disables the resource and <code>true</code> enables it.
     */
    @JsonProperty("enable")
    public void setEnabled(boolean enable) {
        m_enable = enable;
    }
}
