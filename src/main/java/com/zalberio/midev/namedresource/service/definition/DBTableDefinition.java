package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Carries no resource type of its own; it inherits whatever TableDefinition reports.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DBTableDefinition extends TableDefinition {

    /**
     * Table and schema names are stored as given, with no trimming or validation; either may be
     * null.
     */
    private String m_tableName;
    private String m_schemaName;
    
    
    /**
     * @return the tableName
     */
    public String getTableName() {
        return m_tableName;
    }

    /**
     * @param tableName the tableName to set
     */
    public void setTableName(String tableName) {
        m_tableName = tableName;
    }

    /**
     * @return the schemaName
     */
    public String getSchemaName() {
        return m_schemaName;
    }

    /**
     * @param schemaName the schemaName to set
     */
    public void setSchemaName(String schemaName) {
        m_schemaName = schemaName;
    }

}
