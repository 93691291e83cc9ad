/*
 * Holds mapping settings, an image-cache configuration and a map resolution, as a named resource
 * that also serves as an IMappingConfiguration. An instance either starts empty from the default
 * constructor, which Jackson follows with the setters, or copies both values from another
 * IMappingConfiguration. Both fields may be null, and the default constructor leaves them so.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.mapping.configuration.IMappingConfiguration;
import com.zalberio.midev.mapping.configuration.ImageCacheConfig;
import com.zalberio.midev.namedresource.service.NamedResourceType;

/**
 * Definition for holding map configuration attributes.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MappingConfigurationDefinition implements IResourceDefinition, IMappingConfiguration {

    // ------------------------------------------------------------------------
    // PRIVATE ATTRIBUTES
    // ------------------------------------------------------------------------
    private ImageCacheConfig m_imageCache;
    /**
     * Being an Integer rather than an int, it can be null, so an unset resolution is told apart
     * from 0.
     */
    private Integer m_mapResolution;

    // ------------------------------------------------------------------------
    // CONSTRUCTORS
    // ------------------------------------------------------------------------
    /**
     * Public default constructor.
     */
    public MappingConfigurationDefinition() {
        // These explicit nulls match the field defaults; both getters return null until the
        // setters run.
        m_imageCache = null;
        m_mapResolution = null;
    }

    /**
     * Public copy constructor.
     * 
     * @param baseDef
     *            template definition for construction
     */
    public MappingConfigurationDefinition(IMappingConfiguration baseDef) {
        // baseDef must not be null.
        m_imageCache = baseDef.getImageCache();
        // The resolution is taken as baseDef returns it, null included; a null baseDef has already
        // thrown NullPointerException on the line above.
        m_mapResolution = baseDef.getMapResolution();
    }

    // ------------------------------------------------------------------------
    // REF: com.zalberio.midev.namedresource.service.definition.IResourceDefinition
    // ------------------------------------------------------------------------

    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_MAPPING_CONFIGURATION;
    }

    // ------------------------------------------------------------------------
    // REF: com.zalberio.midev.mapping.configuration.IMappingConfiguration
    // ------------------------------------------------------------------------
    @Override
    public Integer getMapResolution() {
        return m_mapResolution;
    }

    public void setMapResolution(final Integer mapResolution) {
        m_mapResolution = mapResolution;
    }

    @Override
    public ImageCacheConfig getImageCache() {
        return m_imageCache;
    }

    public void setImageCache(ImageCacheConfig imageCache) {
        m_imageCache = imageCache;
    }
}
