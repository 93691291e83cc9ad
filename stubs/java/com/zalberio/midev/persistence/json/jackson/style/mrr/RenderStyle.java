// Plain stand-in for the platform's grid render style: a property bag, since grids are not rendered here.
package com.zalberio.midev.persistence.json.jackson.style.mrr;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlTransient;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/** Keeps every JSON property of a render style as given; stored as its JSON text. */
public class RenderStyle implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @XmlTransient
    private Map<String, Object> m_properties = new LinkedHashMap<>();
    private String m_json;

    @JsonAnyGetter
    Map<String, Object> properties() {
        return m_properties;
    }

    @JsonAnySetter
    void set(String name, Object value) {
        m_properties.put(name, value);
    }

    RenderStyle copy() {
        RenderStyle copy = new RenderStyle();
        copy.m_properties.putAll(m_properties);
        return copy;
    }

    private void beforeMarshal(Marshaller marshaller) throws JsonProcessingException {
        m_json = MAPPER.writeValueAsString(m_properties);
    }

    @SuppressWarnings("unchecked")
    private void afterUnmarshal(Unmarshaller unmarshaller, Object parent) throws JsonProcessingException {
        m_properties = m_json == null ? new LinkedHashMap<>() : MAPPER.readValue(m_json, LinkedHashMap.class);
    }
}
