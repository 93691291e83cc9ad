// Small working replacement of the platform's NamedAnalystConfiguration: the repository resource that stores it as XML.
package com.zalberio.midev.analyst.resource.config;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.analyst.configuration.AnalystConfiguration;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.service.analyst.configuration.Configuration;

/**
 * The analyst configuration stored in the repository; AnalystConfigurationReader reads it back.
 */
@XmlRootElement(name = "NamedAnalystConfiguration")
public class NamedAnalystConfiguration extends Resource {

    @XmlElement(name = "Configuration")
    private Configuration m_configuration;

    private NamedAnalystConfiguration() {
    }

    /**
     * @param configuration what is stored
     * @param name the node name (or path) of the resource
     */
    public NamedAnalystConfiguration(AnalystConfiguration configuration, String name) {
        super(name);
        m_configuration = configuration.getConfiguration();
    }

    /** @return the stored configuration bean */
    public Configuration getConfiguration() {
        return m_configuration;
    }
}
