// Small working replacement of the platform's NamedExternalWMSConfiguration: the repository resource that stores it as XML.
package com.zalberio.midev.analyst.resource.wms;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.repository.Resource;

/**
 * An external WMS configuration stored in the repository.
 */
@XmlRootElement(name = "NamedExternalWMSConfiguration")
public class NamedExternalWMSConfiguration extends Resource {

    @XmlElement(name = "ExternalWMSConfiguration")
    private ExternalWMSConfiguration m_configuration;

    private NamedExternalWMSConfiguration() {
    }

    /**
     * @param configuration what is stored
     * @param name the node name (or path) of the resource
     */
    public NamedExternalWMSConfiguration(ExternalWMSConfiguration configuration, String name) {
        super(name);
        m_configuration = configuration;
    }
}
