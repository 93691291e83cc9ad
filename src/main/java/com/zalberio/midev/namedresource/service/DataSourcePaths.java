/*
 * Groups sub-paths under one connection name for FindDataSourceResponse. The list starts empty and
 * only grows, and getResourceSubPaths returns the live list rather than a copy.
 */
package com.zalberio.midev.namedresource.service;

import java.util.ArrayList;
import java.util.List;

public final class DataSourcePaths {
    private final String m_connectionName;
    private final List<String> m_resourceSubPaths = new ArrayList<>();

    public DataSourcePaths(String connectionName) {
        m_connectionName = connectionName;
    }

    public String getConnectionName() {
        return m_connectionName;
    }

    public List<String> getResourceSubPaths() {
        return m_resourceSubPaths;
    }

    public void addResourceSubPath(String resourceSubPath) {
        m_resourceSubPaths.add(resourceSubPath);
    }
}
