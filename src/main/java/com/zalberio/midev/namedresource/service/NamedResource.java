package com.zalberio.midev.namedresource.service;

import java.io.Serializable;

/**
 * A named resource as the service hands it out: its path, its type and, when read, its XML.
 */
public class NamedResource implements Serializable {

    private String m_path;
    private NamedResourceType m_resourceType;
    private String m_xml;

    public NamedResource() {
    }

    /**
     * The path stays null until setPath. The XML can only be set here, so a resource made with the
     * no-argument constructor has none.
     */
    public NamedResource(NamedResourceType resourceType, String xml) {
        m_resourceType = resourceType;
        m_xml = xml;
    }

    public String getPath() {
        return m_path;
    }

    public void setPath(String path) {
        m_path = path;
    }

    public NamedResourceType getResourceType() {
        return m_resourceType;
    }

    public void setResourceType(NamedResourceType resourceType) {
        m_resourceType = resourceType;
    }

    public String getXml() {
        return m_xml;
    }
}
