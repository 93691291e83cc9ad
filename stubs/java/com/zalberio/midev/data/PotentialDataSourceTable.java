// Small working replacement of the platform's harvestable table of a browser node.
package com.zalberio.midev.data;

import java.util.List;

/**
 * An opened table found while browsing, with the names of the settings it still lacks (e.g. "srsName").
 */
public class PotentialDataSourceTable {

    private final IDataSourceTable m_table;
    private final List<String> m_unknownProperties;

    public PotentialDataSourceTable(IDataSourceTable table, List<String> unknownProperties) {
        m_table = table;
        m_unknownProperties = unknownProperties;
    }

    public IDataSourceTable getDataSourceTable() {
        return m_table;
    }

    public List<String> getUnknownProperties() {
        return m_unknownProperties;
    }
}
