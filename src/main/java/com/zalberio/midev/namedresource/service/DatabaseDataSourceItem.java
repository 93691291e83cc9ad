/*
 * Serializable, immutable pair of an owner and a table name, set once in the constructor and
 * collected by LocateDatabaseDataSourceResponse.
 */
package com.zalberio.midev.namedresource.service;

import java.io.Serializable;

public final class DatabaseDataSourceItem implements Serializable {
    private final String m_owner;

    public DatabaseDataSourceItem(String owner, String tableName) {
        this.m_owner = owner;
        this.m_tableName = tableName;
    }

    public String getOwner() {
        return m_owner;
    }

    public String getTableName() {
        return m_tableName;
    }

    private final String m_tableName;
}
