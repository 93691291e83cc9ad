// Small working replacement of the platform's stored resource metadata.
package com.zalberio.midev.metadata.resource;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.metadata.ResourceMetadata;
import com.zalberio.midev.repository.Resource;

/** The metadata of a resource, stored as a resource (child element ResourceMetadata). */
@XmlRootElement(name = "NamedResourceMetadata")
public class NamedResourceMetadata extends Resource {

    @XmlElement(name = "ResourceMetadata")
    private ResourceMetadata m_metadata;

    private NamedResourceMetadata() {
    }

    /**
     * @param metadata   the metadata
     * @param nameOrPath the resource name or path
     */
    public NamedResourceMetadata(ResourceMetadata metadata, String nameOrPath) {
        super(nameOrPath);
        m_metadata = metadata;
    }
}
