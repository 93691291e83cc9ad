// Small working replacement of the platform's JSON coordinate reference system.
package com.zalberio.midev.persistence.json.jackson.geometry;

import java.io.Serializable;
import java.util.Map;

/** A GeoJSON named CRS: {"type": "name", "properties": {"name": "EPSG:4326"}}. */
public class Crs implements Serializable {

    private static final long serialVersionUID = 1L;

    private String m_type = "name";
    private Map<String, Object> m_properties;

    public void setType(String type) {
        m_type = type;
    }

    public void setProperties(Map<String, Object> properties) {
        m_properties = properties;
    }

    /** @return the "name" property, or null */
    public String getSrsName() {
        Object name = m_properties == null ? null : m_properties.get("name");
        return name == null ? null : name.toString();
    }
}
