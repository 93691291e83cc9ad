// Small working replacement of the platform's table depot: the tables opened during one request.
package com.zalberio.midev.tabledepot;

import java.util.LinkedHashMap;
import java.util.Map;

import com.zalberio.midev.data.ITableMetadata;
import com.zalberio.midev.table.resource.NamedTable;

/**
 * Keeps the named tables of one query or read by the name the query uses (their repository path), so
 * that each is opened once and MISQL can resolve columns against them.
 */
public class TableDepot {

    private final Map<String, NamedTable> m_tables = new LinkedHashMap<>();

    /**
     * @param name  the name (repository path) of the table
     * @param table the table
     */
    public void add(String name, NamedTable table) {
        m_tables.put(name, table);
    }

    /** @return the table of that name, or null */
    public NamedTable get(String name) {
        return m_tables.get(name);
    }

    /** @return the metadata of each table, by name, in the order added */
    public Map<String, ITableMetadata> createTableMetadatas() {
        Map<String, ITableMetadata> metadatas = new LinkedHashMap<>();
        m_tables.forEach((name, table) -> metadatas.put(name, table.getMetadata()));
        return metadatas;
    }
}
