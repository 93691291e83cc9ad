// Small working replacement of the platform's NamedExternalTilingConfiguration: the repository resource that stores it as XML.
package com.zalberio.midev.analyst.resource.tiling;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.repository.Resource;

/**
 * An external tiling configuration stored in the repository.
 */
@XmlRootElement(name = "NamedExternalTilingConfiguration")
public class NamedExternalTilingConfiguration extends Resource {

    @XmlElement(name = "ExternalTileConfiguration")
    private ExternalTileConfiguration m_configuration;

    private NamedExternalTilingConfiguration() {
    }

    /**
     * @param configuration what is stored
     * @param name the node name (or path) of the resource
     */
    public NamedExternalTilingConfiguration(ExternalTileConfiguration configuration, String name) {
        super(name);
        m_configuration = configuration;
    }
}
