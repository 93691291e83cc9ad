// Plain stand-in for the platform's WFS service configuration: it only holds the bean, no WFS request is answered.
package com.zalberio.midev.wfs.config;

import java.io.Serializable;

import com.zalberio.midev.service.wfs.configuration.Configuration;

/** A WFS service configuration, as stored by {@code NamedWFSConfiguration}. */
public class WFSConfiguration implements Serializable {

    private final Configuration m_configuration;

    /** @param configuration the configuration bean, kept by reference */
    public WFSConfiguration(Configuration configuration) {
        m_configuration = configuration;
    }

    /** @return the configuration bean */
    public Configuration getConfiguration() {
        return m_configuration;
    }
}
