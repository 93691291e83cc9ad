// Small working replacement of the platform's JDBC data source definition.
package com.zalberio.midev.dp.jdbc;

import com.zalberio.midev.dbms.jdbc.IJDBCConnectionDefinition;

import com.zalberio.midev.data.IDataSourceDefinition;

/**
 * A database: its provider (by dbType) and its connection definition.
 */
public class JDBCDataSourceDefinition implements IDataSourceDefinition {

    private final IJDBCDataProvider m_provider;
    private final IJDBCConnectionDefinition m_connectionDefinition;

    public JDBCDataSourceDefinition(IJDBCDataProvider provider, IJDBCConnectionDefinition connectionDefinition) {
        m_provider = provider;
        m_connectionDefinition = connectionDefinition;
    }

    @Override
    public IJDBCDataProvider getDataProvider() {
        return m_provider;
    }

    public IJDBCConnectionDefinition getConnectionDefinition() {
        return m_connectionDefinition;
    }
}
