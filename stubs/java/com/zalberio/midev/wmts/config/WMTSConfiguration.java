// Plain stand-in for the platform's WMTS service configuration: it only holds the bean, no WMTS request is answered.
package com.zalberio.midev.wmts.config;

import java.io.Serializable;

import com.zalberio.midev.service.wmts.configuration.Configuration;

/** A WMTS service configuration, as stored by {@code NamedWMTSConfiguration}. */
public class WMTSConfiguration implements Serializable {

    private final Configuration m_configuration;

    /** @param configuration the configuration bean, kept by reference */
    public WMTSConfiguration(Configuration configuration) {
        m_configuration = configuration;
    }

    /** @return the configuration bean */
    public Configuration getConfiguration() {
        return m_configuration;
    }
}
