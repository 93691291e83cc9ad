// Plain stand-in for the platform's map tiling configuration: it only holds the bean, no tile is made.
package com.zalberio.midev.maptiling.configuration;

import java.io.Serializable;

import com.zalberio.midev.service.maptiling.configuration.Configuration;

/** A map tiling configuration, as stored by {@code NamedMapTilingConfiguration}. */
public class MapTilingConfiguration implements Serializable {

    private final Configuration m_configuration;

    /** @param configuration the configuration bean, kept by reference */
    public MapTilingConfiguration(Configuration configuration) {
        m_configuration = configuration;
    }

    /** @return the configuration bean */
    public Configuration getConfiguration() {
        return m_configuration;
    }
}
