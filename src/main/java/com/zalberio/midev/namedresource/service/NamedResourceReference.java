package com.zalberio.midev.namedresource.service;

import java.io.Serializable;
import java.util.List;

/**
 * A node of a tree of references: a resource and the resources it refers to, or that refer to it.
 */
public class NamedResourceReference implements Serializable {

    /**
     * The same class serves both directions of a tree. Whether the children are what this resource
     * refers to or what refers to it depends on the call that built the tree.
     */
    private String m_path;
    private NamedResourceType m_resourceType;
    /**
     * Null for a leaf.
     */
    private List<NamedResourceReference> m_namedResourceReferences;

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

    /**
     * Returns the list itself, not a copy. Callers walking the tree must check for a leaf before
     * iterating.
     */
    public List<NamedResourceReference> getNamedResourceReferences() {
        return m_namedResourceReferences;
    }

    public void setNamedResourceReferences(List<NamedResourceReference> namedResourceReferences) {
        m_namedResourceReferences = namedResourceReferences;
    }
}
