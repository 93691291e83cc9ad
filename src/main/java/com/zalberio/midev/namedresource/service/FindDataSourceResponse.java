/*
 * Collects one DataSourcePaths per entry in the order added; the getter returns the live list, not
 * a copy.
 */
package com.zalberio.midev.namedresource.service;

import java.util.ArrayList;
import java.util.List;

public final class FindDataSourceResponse {

    private final List<DataSourcePaths> m_dataSourcePaths = new ArrayList<>();

    public List<DataSourcePaths> getDataSourcePaths() {
        return m_dataSourcePaths;
    }

    public void addDataSourcePath(DataSourcePaths dataSource) {
        m_dataSourcePaths.add(dataSource);
    }
}
