/*
 * Names a coordinate reference system as a type string plus a free-form property map; a new
 * instance starts with type "name" and an empty map, and getSrsName reads the system name from
 * that map.
 */
package com.zalberio.midev.namedresource.service.definition.geometries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class Crs implements Serializable {

    private String m_type;

    private Map<String, Object> m_properties;

    public Crs() {
        m_type = "name";
        m_properties = new HashMap<>();
    }

    public String getType() {
        return m_type;
    }

    public void setType(String type) {
        this.m_type = type;
    }

    public Map<String, Object> getProperties() {
        return m_properties;
    }

    public void setProperties(Map<String, Object> properties) {
        this.m_properties = properties;
    }

    /**
     * Returns null when the map has no "name" entry, and throws ClassCastException when that entry
     * is not a String.
     */
    public String getSrsName() {
        return (String) m_properties.get("name");
    }

}
