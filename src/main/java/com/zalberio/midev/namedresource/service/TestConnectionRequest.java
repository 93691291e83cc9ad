package com.zalberio.midev.namedresource.service;

import java.io.Serializable;
import java.util.Map;

/**
 * A database connection to test: a JDBC URL with driver properties, or the path of a stored named
 * connection whose driver properties are merged in.
 */
public class TestConnectionRequest implements Serializable {

    private final String m_connectionString;
    private final Map<String, String> m_properties;
    private final String m_resourcePath;

    /**
     * @param connectionString the JDBC URL
     * @param properties       the driver properties; the service removes null values from it
     * @param resourcePath     the path of a named connection, or null
     */
    public TestConnectionRequest(String connectionString, Map<String, String> properties, String resourcePath) {
        m_connectionString = connectionString;
        // The map is stored as passed, not copied, so removing null values from it also changes
        // the caller's map.
        m_properties = properties;
        m_resourcePath = resourcePath;
    }

    public String getConnectionString() {
        return m_connectionString;
    }

    /**
     * Returns the stored map itself, so a change made through it is seen by every holder of this
     * request.
     */
    public Map<String, String> getProperties() {
        return m_properties;
    }

    public String getResourcePath() {
        return m_resourcePath;
    }
}
