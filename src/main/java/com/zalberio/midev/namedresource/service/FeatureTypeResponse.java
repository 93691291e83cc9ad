/*
 * Immutable, serializable pair of a feature type name and its resource path, which Jackson can
 * build from JSON.
 */
package com.zalberio.midev.namedresource.service;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * ignoreUnknown lets JSON with extra properties deserialize; only name and resourcePath are read,
 * through the JsonCreator constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FeatureTypeResponse implements Serializable {
    private final String m_name;
    private final String m_resourcePath;
    @JsonCreator
    public FeatureTypeResponse(@JsonProperty("name") String name, @JsonProperty("resourcePath") String resourcePath) {
        m_name = name;
        m_resourcePath = resourcePath;
    }

    public String getName() {
        return m_name;
    }

    public String getResourcePath() {
        return m_resourcePath;
    }

    /**
     * For name roads and path /a this gives FeatureTypeResponse{name='roads', resourcePath='/a'},
     * and null fields print as null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FeatureTypeResponse{");
        sb.append("name='").append(m_name).append('\'');
        sb.append(", resourcePath='").append(m_resourcePath).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
