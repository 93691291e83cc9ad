package com.zalberio.midev.namedresource.service;

/**
 * Base of the requests that create a named connection.
 */
public abstract class NamedConnectionRequest extends NamedResourceRequest {

    private final String m_name;

    protected NamedConnectionRequest(String path, String name) {
        // The type is always NAMED_CONNECTION. The name is kept apart from the path.
        super(path, NamedResourceType.NAMED_CONNECTION);
        m_name = name;
    }

    public String getName() {
        return m_name;
    }
}
