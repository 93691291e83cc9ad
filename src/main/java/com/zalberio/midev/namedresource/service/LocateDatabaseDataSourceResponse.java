/*
 * Accumulates located DatabaseDataSourceItem entries in the order added; the list starts empty,
 * and getDatasourceItems returns it directly rather than a copy.
 */
package com.zalberio.midev.namedresource.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LocateDatabaseDataSourceResponse implements Serializable {
    private final List<DatabaseDataSourceItem> m_dataSourceItems = new ArrayList<>();

    public LocateDatabaseDataSourceResponse() {}

    public void addDataSourceItem(DatabaseDataSourceItem item) {
        m_dataSourceItems.add(item);
    }

    public List<DatabaseDataSourceItem> getDatasourceItems() {
        return m_dataSourceItems;
    }
}
