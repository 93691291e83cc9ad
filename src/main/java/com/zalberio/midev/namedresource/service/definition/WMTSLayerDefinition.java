/*
 * Holds a WMTS layer definition as a mutable bean that Jackson fills from JSON, skipping unknown
 * keys. Its JSON keys follow the accessor names, such as namedTilePath. The resource type is a
 * constant, and the three string fields are read and written without checks.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;

/**
 * Definition of a WMTS layer: the path of the named tile it publishes, and its identifier and title.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WMTSLayerDefinition implements IResourceDefinition {

    /**
     * Stays null until set; nothing here checks that the path names an existing tile.
     */
    private String m_namedTilePath;
    private String m_identifier;
    private String m_title;

    @Override
    public NamedResourceType getNamedResourceType() {
        // The type is fixed rather than stored, so it is the same for every instance whatever the
        // fields hold.
        return NamedResourceType.NAMED_WMTS_LAYER;
    }

    public String getNamedTilePath() {
        return m_namedTilePath;
    }

    public void setNamedTilePath(String namedTilePath) {
        m_namedTilePath = namedTilePath;
    }

    public String getIdentifier() {
        return m_identifier;
    }

    public void setIdentifier(String identifier) {
        m_identifier = identifier;
    }

    public String getTitle() {
        return m_title;
    }

    public void setTitle(String title) {
        m_title = title;
    }
}
