// Plain stand-in for the Analyst client's runtime configuration: it only holds the configuration bean.
package com.zalberio.midev.analyst.configuration;

import java.io.Serializable;

import com.zalberio.midev.service.analyst.configuration.Configuration;

/**
 * The analyst configuration as the client would use it; here it only carries the bean to storage.
 */
public class AnalystConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Configuration m_configuration;

    public AnalystConfiguration(Configuration configuration) {
        m_configuration = configuration;
    }

    /** @return the configuration bean */
    public Configuration getConfiguration() {
        return m_configuration;
    }
}
