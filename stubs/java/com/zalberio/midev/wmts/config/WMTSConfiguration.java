// Plain stand-in for the platform's WMTS service configuration: it only holds the bean, no WMTS request is answered.
package com.zalberio.midev.wmts.config;

import com.zalberio.midev.ogc.ConfigurationHolder;
import com.zalberio.midev.service.wmts.configuration.Configuration;

/** A WMTS service configuration, as stored by {@code NamedWMTSConfiguration}. */
public class WMTSConfiguration extends ConfigurationHolder<Configuration> {

    /** @param configuration the configuration bean, kept by reference */
    public WMTSConfiguration(Configuration configuration) {
        super(configuration);
    }
}
