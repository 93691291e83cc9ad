// Plain stand-in for the platform's WMS service configuration: it only holds the bean, no WMS request is answered.
package com.zalberio.midev.wms.config;

import java.io.Serializable;

import com.zalberio.midev.service.wms.configuration.Configuration;

/** A WMS service configuration, as stored by {@code NamedWMSConfiguration}. */
public class WMSConfiguration implements Serializable {

    private final Configuration m_configuration;

    /** @param configuration the configuration bean, kept by reference */
    public WMSConfiguration(Configuration configuration) {
        m_configuration = configuration;
    }

    /** @return the configuration bean */
    public Configuration getConfiguration() {
        return m_configuration;
    }
}
