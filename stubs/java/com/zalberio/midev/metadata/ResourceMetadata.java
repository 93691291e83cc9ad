// Small working replacement of the platform's resource metadata.
package com.zalberio.midev.metadata;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/** The metadata record of a resource, which is kept as its path (attribute resourceID). */
public class ResourceMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "resourceID")
    private String m_resourceId;
    @XmlElement(name = "MetadataRecord")
    private MetadataRecord m_record;

    private ResourceMetadata() {
    }

    public ResourceMetadata(String resourceId, MetadataRecord record) {
        m_resourceId = resourceId;
        m_record = record;
    }
}
