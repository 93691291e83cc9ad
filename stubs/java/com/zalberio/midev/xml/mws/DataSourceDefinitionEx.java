// Small working replacement of the platform's data source entry of a named table.
package com.zalberio.midev.xml.mws;

import com.zalberio.midev.connection.resource.NamedConnection;
import com.zalberio.midev.table.Table;

/**
 * One data source of a named table: its name and id, the opened table and the connection it was
 * opened through (referred to by repository path when stored).
 */
public class DataSourceDefinitionEx {

    private final String m_name;
    private final Table m_table;
    private final NamedConnection m_connection;
    private final String m_id;

    public DataSourceDefinitionEx(String name, Table table, NamedConnection connection, String id) {
        m_name = name;
        m_table = table;
        m_connection = connection;
        m_id = id;
    }

    public String getName() {
        return m_name;
    }

    public Table getTable() {
        return m_table;
    }

    public NamedConnection getConnection() {
        return m_connection;
    }

    public String getId() {
        return m_id;
    }
}
