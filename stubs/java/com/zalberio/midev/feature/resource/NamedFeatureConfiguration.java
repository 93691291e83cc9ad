// Small working replacement of the platform's named feature configuration: a repository resource holding the settings.
package com.zalberio.midev.feature.resource;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.feature.configuration.IFeatureConfiguration;
import com.zalberio.midev.repository.Resource;

/** Feature service settings stored in the repository as {@code <NamedFeatureConfiguration>}. */
@XmlRootElement(name = "NamedFeatureConfiguration", namespace = NamedFeatureConfiguration.MXP)
@XmlAccessorType(XmlAccessType.FIELD)
public class NamedFeatureConfiguration extends Resource {

    static final String MXP = "http://www.zalberio.com/mxp";

    @XmlElement(name = "MaximumFeatures", namespace = MXP)
    private long m_maximumFeatures;

    private NamedFeatureConfiguration() {
    }

    /**
     * @param configuration the settings
     * @param name          the resource name
     */
    public NamedFeatureConfiguration(IFeatureConfiguration configuration, String name) {
        super(name);
        m_maximumFeatures = configuration.getMaximumFeatures();
    }
}
