package com.zalberio.midev.namedresource.service;

import java.io.Serializable;

/**
 * Base of the requests that create a named resource at a path.
 */
public abstract class NamedResourceRequest implements Serializable {

    private final String m_path;
    private final NamedResourceType m_type;

    /**
     * The type is fixed by the subclass; NamedConnectionRequest, for one, passes NAMED_CONNECTION.
     */
    protected NamedResourceRequest(String path, NamedResourceType type) {
        m_path = path;
        m_type = type;
    }

    public String getPath() {
        return m_path;
    }

    public NamedResourceType getType() {
        return m_type;
    }
}
