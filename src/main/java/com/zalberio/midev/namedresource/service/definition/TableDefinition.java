/*
 * Holds a named table's settings as a mutable bean that Jackson can bind, with unknown JSON
 * properties dropped on read. It keeps connection details, data source identity fields and
 * read-only and volatile flags, and always reports its type as NAMED_TABLE.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;

/**
 * Definition class (POJO) to serialize named table definition
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TableDefinition
        implements IResourceDefinition
{
    // 1. data fields
    private String m_connectionName;
    private String m_connectionReference;
    /**
     * Connection name, connection reference and this nested definition are stored side by side;
     * nothing here chooses between them, so any precedence is up to the code that reads the
     * definition.
     */
    private ConnectionDefinition m_connection;
    private String m_dataSourceId;
    private String m_dataSourceName;
    private String m_dataSourceType;
    /**
     * Starts false, so a definition whose JSON omits readOnly is treated as writable.
     */
    private boolean m_readOnly = false;
    /**
     * Starts true, so a definition whose JSON omits volatile stays volatile; only an explicit
     * false through the setter clears it.
     */
    private boolean m_volatile = true;

    // 2. getters/ setters
    public String getConnectionName() { return m_connectionName; }

    public void setConnectionName(String connectionName) { m_connectionName = connectionName; }

    public String getConnectionReference() {
        return m_connectionReference;
    }

    public void setConnectionReference(String connectionReference) {
        m_connectionReference = connectionReference;
    }

    public ConnectionDefinition getConnection() {
        return m_connection;
    }

    public void setConnection(ConnectionDefinition connection) {
        m_connection = connection;
    }


    public String getDataSourceId() {
        return m_dataSourceId;
    }

    public void setDataSourceId(String dataSourceId) {
        m_dataSourceId = dataSourceId;
    }

    public String getDataSourceType() {
        return m_dataSourceType;
    }


    public void setDataSourceType(String dataSourceType) {
        m_dataSourceType = dataSourceType;
    }


    public String getDataSourceName() {
        return m_dataSourceName;
    }


    public void setDataSourceName(String dataSourceName) {
        m_dataSourceName = dataSourceName;
    }


    public boolean isReadOnly() {
        return m_readOnly;
    }


    public void setReadOnly(boolean readOnly) {
        m_readOnly = readOnly;
    }


    public boolean isVolatile() {
        return m_volatile;
    }

    public void setVolatile(boolean aVolatile) {
        m_volatile = aVolatile;
    }

    // IResourceDefinition
    @Override
    public NamedResourceType getNamedResourceType() {
        // Constant whatever the field values are, so callers can branch on the resource type
        // before reading any field.
        return NamedResourceType.NAMED_TABLE;
    }


}
