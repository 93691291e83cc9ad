/*
 * Serializable, immutable holder for a named connection path, a sub-path and two string lists
 * naming data sources and client paths.
 */
package com.zalberio.midev.namedresource.service;

import java.io.Serializable;
import java.util.List;

/**
 * Request a list of data sources
 */
public final class LocateDataSourceRequest implements Serializable {
    private final String m_namedConnectionPath;
    private final String m_subPath;
    private final List<String> m_dataSources;
    private final List<String> m_clientPaths;

    /**
     * Both lists are kept by reference, not copied, so later changes made by the caller show
     * through the getters.
     */
    public LocateDataSourceRequest(String namedConnectionPath, String subPath, List<String> dataSources, List<String> clientPaths) {
        m_namedConnectionPath = namedConnectionPath;
        m_subPath = subPath;
        m_dataSources = dataSources;
        m_clientPaths = clientPaths;
    }

    public String getNamedConnectionPath() {
        return m_namedConnectionPath;
    }

    public String getSubPath() {
        return m_subPath;
    }

    public List<String> getDataSources() {
        return m_dataSources;
    }

    public List<String> getClientPaths() {
        return m_clientPaths;
    }
}
