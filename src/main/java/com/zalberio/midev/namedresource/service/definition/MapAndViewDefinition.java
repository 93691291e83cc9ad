package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.map.Map;

/**
 * A JSON view for a {@link Map}.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapAndViewDefinition implements IResourceDefinition {

    /**
     * Null until setMap is called; getMap may return null.
     */
    private Map m_map;

    /**
     * @param jsonMap the map to set
     */
    public void setMap(Map jsonMap) {
        m_map = jsonMap;
    }

    /**
     * @return the map
     */
    public Map getMap() {
        return m_map;
    }

    /**
     * @return NamedResourceType.NAMED_MAP_AND_VIEW
     */
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_MAP_AND_VIEW;
    }

}
