/*
 * Accumulates located DataSourceItem entries in the order added; the list starts empty and is
 * returned directly by the getter.
 */
package com.zalberio.midev.namedresource.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LocateDataSourceResponse implements Serializable {
    private final List<DataSourceItem> m_dataSourceItems = new ArrayList<>();

    public LocateDataSourceResponse() {}

    public void addDataSourceItem(DataSourceItem item) {
        m_dataSourceItems.add(item);
    }

    public List<DataSourceItem> getDatasourceItems() {
        return m_dataSourceItems;
    }
}
