// Small working replacement of the platform's named map tiling configuration: a repository resource holding the bean.
package com.zalberio.midev.tile.resource;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.maptiling.configuration.MapTilingConfiguration;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.service.maptiling.configuration.Configuration;

/** A map tiling configuration stored in the repository as {@code <NamedMapTilingConfiguration><Configuration>}. */
@XmlRootElement(name = "NamedMapTilingConfiguration")
public class NamedMapTilingConfiguration extends Resource {

    @XmlElement(name = "Configuration")
    private Configuration m_configuration;

    private NamedMapTilingConfiguration() {
    }

    /**
     * @param configuration the configuration
     * @param name          the resource name
     */
    public NamedMapTilingConfiguration(MapTilingConfiguration configuration, String name) {
        super(name);
        m_configuration = configuration.getConfiguration();
    }
}
