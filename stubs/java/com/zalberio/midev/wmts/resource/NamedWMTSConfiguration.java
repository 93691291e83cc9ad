// Small working replacement of the platform's named WMTS configuration: a repository resource holding the bean.
package com.zalberio.midev.wmts.resource;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.service.wmts.configuration.Configuration;
import com.zalberio.midev.wmts.config.WMTSConfiguration;

/** A WMTS configuration stored in the repository as {@code <NamedWMTSConfiguration><Configuration>}. */
@XmlRootElement(name = "NamedWMTSConfiguration")
public class NamedWMTSConfiguration extends Resource {

    @XmlElement(name = "Configuration")
    private Configuration m_configuration;

    private NamedWMTSConfiguration() {
    }

    /**
     * @param configuration the configuration
     * @param name          the resource name
     */
    public NamedWMTSConfiguration(WMTSConfiguration configuration, String name) {
        super(name);
        m_configuration = configuration.getConfiguration();
    }
}
