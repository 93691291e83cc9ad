package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.maptiling.configuration.MapTilingConfiguration;
import com.zalberio.midev.namedresource.service.definition.MapTilingConfigurationDefinition;
import com.zalberio.midev.service.maptiling.configuration.CacheType;
import com.zalberio.midev.service.maptiling.configuration.Configuration;
import com.zalberio.midev.service.maptiling.configuration.Property;
import com.zalberio.midev.service.maptiling.configuration.SrsBounds;
import com.zalberio.midev.service.maptiling.configuration.SrsBoundsListType;
import com.zalberio.midev.tile.resource.NamedMapTilingConfiguration;

/**
 * Creates a named map tiling configuration object from a supplied definition.
 */
public final class MapTilingConfigurationFactory
{
    private MapTilingConfigurationFactory()
    {
    }

    /**
     * Converts supplied Map Tiling Configuration Definition to a NamedMapTilingConfiguration
     * 
     * @param definition
     *            the definition to be used to construct the configuration.
     * @param path
     *            the resource path by which the configuration can be identified.
     * @return a NamedMapTilingConfiguration instance constructed from the supplied definition.
     */
    public static NamedMapTilingConfiguration getNamedMapTilingConfiguration(MapTilingConfigurationDefinition definition, String path)
    {
        // Configuration of the internal Service bean representation of the configuration:
        Configuration config = new Configuration();
        
        // Unpack the Cache Type configuration:
        
        // Set whether active:
        CacheType cacheType = new CacheType();
        // A definition without cache settings fails here, since getCacheSettings is dereferenced
        // directly.
        cacheType.setEnabled(definition.getCacheSettings().isEnabled());
        
        // Unpack the cache type's list of properties:
        definition.getCacheSettings().getProperties().forEach(cachePropertyDef -> {
            Property cacheProperty = new Property();
            cacheProperty.setName(cachePropertyDef.getName());
            cacheProperty.setValue(cachePropertyDef.getValue());
            
            // Add this property's configuration to the cache config:
            cacheType.getProperty().add(cacheProperty);
        });
        
        // Update the overall configuration to reference the cache configuration:
        config.setCache(cacheType);
        
        // Unpack the overall Srs Bounds List:
        SrsBoundsListType srsBoundsListType = new SrsBoundsListType();
        // One bounds entry is made per definition entry, keeping order. Every entry must carry a
        // CRS, since its SRS name is read directly.
        definition.getBoundsList().forEach(boundsDef -> {
            SrsBounds srsBounds = new SrsBounds();
            srsBounds.setSrsName(boundsDef.getCrs().getSrsName());
            srsBounds.setMaxX(boundsDef.getMaxX());
            srsBounds.setMaxY(boundsDef.getMaxY());
            srsBounds.setMinX(boundsDef.getMinX());
            srsBounds.setMinY(boundsDef.getMinY());
            
            srsBoundsListType.getSrsBounds().add(srsBounds);
        });
        
        // Update the overall service configuration to reference our srs bounds list configuration:
        config.setSrsBoundsList(srsBoundsListType);
        
        // Create a MapTiling Configuration out of our overall configuration:
        MapTilingConfiguration mapTilingConfiguration = new MapTilingConfiguration(config);
        
        // Create and return a new named map tiling config from the map tiling configuration:
        return new NamedMapTilingConfiguration(mapTilingConfiguration, path);
    }
}
