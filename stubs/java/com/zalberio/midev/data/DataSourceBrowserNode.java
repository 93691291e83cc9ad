// Small working replacement of the platform's browser node of a table.
package com.zalberio.midev.data;

import java.util.List;

/**
 * A browsed table: a leaf that offers its opened table (when details were asked for).
 */
public class DataSourceBrowserNode extends BrowserNode implements IConnectionBrowserNodeWithDataSource {

    private final PotentialDataSourceTable m_table;

    public DataSourceBrowserNode(String path, PotentialDataSourceTable table) {
        super(path, "table", true, List.of());
        m_table = table;
    }

    @Override
    public PotentialDataSourceTable getPotentialDataSourceTable() {
        return m_table;
    }
}
