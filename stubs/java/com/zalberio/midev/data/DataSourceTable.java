// Small working replacement of the platform's opened table.
package com.zalberio.midev.data;

/**
 * A table opened by a provider: its definition and metadata.
 */
public class DataSourceTable implements IDataSourceTable {

    private final ITableDefinition m_definition;
    private final ITableMetadata m_metadata;
    private boolean m_closed;

    public DataSourceTable(ITableDefinition definition, ITableMetadata metadata) {
        m_definition = definition;
        m_metadata = metadata;
    }

    @Override
    public ITableDefinition getDefinition() {
        return m_definition;
    }

    @Override
    public ITableMetadata getMetadata() {
        return m_metadata;
    }

    @Override
    public void close() {
        m_closed = true;
    }

    @Override
    public boolean isClosed() {
        return m_closed;
    }
}
