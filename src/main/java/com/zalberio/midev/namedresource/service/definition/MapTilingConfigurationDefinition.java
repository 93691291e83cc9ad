/*
 * Immutable map-tiling configuration held as a named resource. Jackson builds it through the
 * annotated constructor, which needs both cacheSettings and boundsList in the JSON. Both values
 * can only be read back through getters, since the class has no setters.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.maptiling.Bounds;
import com.zalberio.midev.namedresource.service.definition.maptiling.CacheSettings;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"namedResourceType", "cacheSettings", "bounds"})
public final class MapTilingConfigurationDefinition implements IResourceDefinition {
    private final CacheSettings m_cacheSettings;

    // The list reference is stored as given, so later changes made through the caller's reference
    // also appear here.
    private final List<Bounds> m_boundsList;

    // Because required is true, deserialization fails when either property is missing from the
    // JSON; an explicit null value still reaches the fields.
    @JsonCreator
    public MapTilingConfigurationDefinition(@JsonProperty(value = "cacheSettings", required = true) CacheSettings cacheSettings,
                                            @JsonProperty(value = "boundsList", required = true) List<Bounds> boundsList) {
        m_cacheSettings = cacheSettings;
        m_boundsList = boundsList;
    }

    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_MAP_TILING_CONFIGURATION;
    }

    public CacheSettings getCacheSettings() {
        return m_cacheSettings;
    }

    public List<Bounds> getBoundsList() {
        return m_boundsList;
    }
}
