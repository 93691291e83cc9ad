// Small working replacement of the platform's NamedExternalRoutingConfiguration: the repository resource that stores it as XML.
package com.zalberio.midev.analyst.resource.routing;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.repository.Resource;

/**
 * An external routing configuration stored in the repository.
 */
@XmlRootElement(name = "NamedExternalRoutingConfiguration")
public class NamedExternalRoutingConfiguration extends Resource {

    @XmlElement(name = "ExternalRoutingConfiguration")
    private ExternalRoutingConfiguration m_configuration;

    private NamedExternalRoutingConfiguration() {
    }

    /**
     * @param configuration what is stored
     * @param name the node name (or path) of the resource
     */
    public NamedExternalRoutingConfiguration(ExternalRoutingConfiguration configuration, String name) {
        super(name);
        m_configuration = configuration;
    }
}
