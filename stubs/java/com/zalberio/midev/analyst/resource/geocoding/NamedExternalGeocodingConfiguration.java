// Small working replacement of the platform's NamedExternalGeocodingConfiguration: the repository resource that stores it as XML.
package com.zalberio.midev.analyst.resource.geocoding;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.repository.Resource;

/**
 * An external geocoding configuration stored in the repository.
 */
@XmlRootElement(name = "NamedExternalGeocodingConfiguration")
public class NamedExternalGeocodingConfiguration extends Resource {

    @XmlElement(name = "ExternalGeocodingConfiguration")
    private ExternalGeocodingConfiguration m_configuration;

    private NamedExternalGeocodingConfiguration() {
    }

    /**
     * @param configuration what is stored
     * @param name the node name (or path) of the resource
     */
    public NamedExternalGeocodingConfiguration(ExternalGeocodingConfiguration configuration, String name) {
        super(name);
        m_configuration = configuration;
    }
}
