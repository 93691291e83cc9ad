// Small working replacement of the platform's named mapping configuration: a repository resource holding the settings.
package com.zalberio.midev.mapping.resource;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.mapping.configuration.IMappingConfiguration;
import com.zalberio.midev.mapping.configuration.ImageCacheConfig;
import com.zalberio.midev.repository.Resource;

/** Mapping service settings stored in the repository as {@code <NamedMappingConfiguration>}. */
@XmlRootElement(name = "NamedMappingConfiguration")
public class NamedMappingConfiguration extends Resource {

    @XmlElement(name = "MapResolution")
    private Integer m_mapResolution;
    @XmlElement(name = "ImageCache")
    private ImageCacheConfig m_imageCache;

    private NamedMappingConfiguration() {
    }

    /**
     * @param configuration the settings
     * @param name          the resource name
     */
    public NamedMappingConfiguration(IMappingConfiguration configuration, String name) {
        super(name);
        m_mapResolution = configuration.getMapResolution();
        m_imageCache = configuration.getImageCache();
    }
}
