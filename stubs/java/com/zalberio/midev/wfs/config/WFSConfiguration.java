// Plain stand-in for the platform's WFS service configuration: it only holds the bean, no WFS request is answered.
package com.zalberio.midev.wfs.config;

import com.zalberio.midev.ogc.ConfigurationHolder;
import com.zalberio.midev.service.wfs.configuration.Configuration;

/** A WFS service configuration, as stored by {@code NamedWFSConfiguration}. */
public class WFSConfiguration extends ConfigurationHolder<Configuration> {

    /** @param configuration the configuration bean, kept by reference */
    public WFSConfiguration(Configuration configuration) {
        super(configuration);
    }
}
