// Plain stand-in for the platform's map tiling configuration: it only holds the bean, no tile is made.
package com.zalberio.midev.maptiling.configuration;

import com.zalberio.midev.ogc.ConfigurationHolder;
import com.zalberio.midev.service.maptiling.configuration.Configuration;

/** A map tiling configuration, as stored by {@code NamedMapTilingConfiguration}. */
public class MapTilingConfiguration extends ConfigurationHolder<Configuration> {

    /** @param configuration the configuration bean, kept by reference */
    public MapTilingConfiguration(Configuration configuration) {
        super(configuration);
    }
}
