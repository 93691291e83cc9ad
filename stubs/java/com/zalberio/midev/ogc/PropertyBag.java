// Plain stand-in for the content of configuration beans whose fields the callers never name: free name/value pairs.
package com.zalberio.midev.ogc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

/**
 * Base of the JSON and XML beans whose content no caller names (contact information, OGC service
 * descriptions, caches, columns): every JSON property is kept as a name/value pair, written to XML as
 * {@code <Property name=".." value=".."/>} in the mxp namespace, and written back to JSON as it came.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class PropertyBag implements Serializable {

    @XmlElement(name = "Property", namespace = "http://www.zalberio.com/mxp")
    private List<Entry> m_entries = new ArrayList<>();

    /** @return the properties, written as JSON properties */
    @JsonAnyGetter
    public Map<String, String> getProperties() {
        Map<String, String> properties = new LinkedHashMap<>();
        m_entries.forEach(entry -> properties.put(entry.m_name, entry.m_value));
        return properties;
    }

    /**
     * Keeps one JSON property.
     *
     * @param name  the property name
     * @param value the property value
     */
    @JsonAnySetter
    public void setProperty(String name, String value) {
        Entry entry = new Entry();
        entry.m_name = name;
        entry.m_value = value;
        m_entries.add(entry);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && getProperties().equals(((PropertyBag) o).getProperties());
    }

    @Override
    public int hashCode() {
        return getProperties().hashCode();
    }

    /** One name/value pair. */
    private static class Entry implements Serializable {
        @XmlAttribute(name = "name")
        private String m_name;
        @XmlAttribute(name = "value")
        private String m_value;
    }
}
