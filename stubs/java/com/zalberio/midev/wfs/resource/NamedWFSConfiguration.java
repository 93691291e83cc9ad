// Small working replacement of the platform's named WFS configuration: a repository resource holding the bean.
package com.zalberio.midev.wfs.resource;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.service.wfs.configuration.Configuration;
import com.zalberio.midev.wfs.config.WFSConfiguration;

/**
 * A WFS configuration stored in the repository as {@code <NamedWFSConfiguration><Configuration>};
 * {@code WFSConfigurationReader} reads it back.
 */
@XmlRootElement(name = "NamedWFSConfiguration")
public class NamedWFSConfiguration extends Resource {

    @XmlElement(name = "Configuration")
    private Configuration m_configuration;

    private NamedWFSConfiguration() {
    }

    /**
     * @param configuration the configuration
     * @param name          the resource name
     */
    public NamedWFSConfiguration(WFSConfiguration configuration, String name) {
        super(name);
        m_configuration = configuration.getConfiguration();
    }

    /** @return the configuration bean */
    public Configuration getConfiguration() {
        return m_configuration;
    }
}
