package com.zalberio.midev.namedresource.service;

import java.io.Serializable;

/**
 * Request a data source
 */
public final class LocateDatabaseDataSourceRequest implements Serializable {
    /**
     * All three values are stored without checks and may be null.
     */
    private final String m_namedConnectionPath;
    private final String m_owner;
    private final String m_tableName;


    /**
     *
     * Create a request to locate named data sources (named tables, named queries or named feature types) which reference the
     * specified Database data source.
     * @param namedConnectionPath The named connection used by the client
     * @param owner the data source owner
     * @param tableName the data source table name
     */
    public LocateDatabaseDataSourceRequest(
            String namedConnectionPath,
            String owner,
            String tableName) {
        m_namedConnectionPath = namedConnectionPath;
        m_owner = owner;
        m_tableName = tableName;
    }

    /**
     * Get the named connection path used by the client to reference the data source
     * @return the named connection path
     */
    public String getNamedConnectionPath() {
        return m_namedConnectionPath;
    }

    /**
     * Get the owner of the data source
     * @return the data source owner
     */
    public String getOwner() {
        return m_owner;
    }

    /**
     * Get the data source table name
     * @return the table name
     */
    public String getTableName() {
        return m_tableName;
    }
}
