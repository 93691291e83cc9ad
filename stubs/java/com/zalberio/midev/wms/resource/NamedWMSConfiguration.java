// Small working replacement of the platform's named WMS configuration: a repository resource holding the bean.
package com.zalberio.midev.wms.resource;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.service.wms.configuration.Configuration;
import com.zalberio.midev.wms.config.WMSConfiguration;

/**
 * A WMS configuration stored in the repository as {@code <NamedWMSConfiguration><Configuration>}; the
 * resources of its layers are unprefixed {@code <ResourcePath>} elements, which a move rewrites.
 */
@XmlRootElement(name = "NamedWMSConfiguration")
public class NamedWMSConfiguration extends Resource {

    @XmlElement(name = "Configuration")
    private Configuration m_configuration;

    private NamedWMSConfiguration() {
    }

    /**
     * @param configuration the configuration
     * @param name          the resource name
     */
    public NamedWMSConfiguration(WMSConfiguration configuration, String name) {
        super(name);
        m_configuration = configuration.getConfiguration();
    }
}
