// Plain stand-in for the platform's WMS service configuration: it only holds the bean, no WMS request is answered.
package com.zalberio.midev.wms.config;

import com.zalberio.midev.ogc.ConfigurationHolder;
import com.zalberio.midev.service.wms.configuration.Configuration;

/** A WMS service configuration, as stored by {@code NamedWMSConfiguration}. */
public class WMSConfiguration extends ConfigurationHolder<Configuration> {

    /** @param configuration the configuration bean, kept by reference */
    public WMSConfiguration(Configuration configuration) {
        super(configuration);
    }
}
