/*
 * Final table definition for a GeoPackage file. The file name comes from FileTableDefinition, and
 * m_dbTable names the table to read.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class GeoPackageTableDefinition extends FileTableDefinition {

    private String m_dbTable;

    /**
     * @return the dbTable
     */
    public String getDbTable() {
        return m_dbTable;
    }

    /**
     * @param dbTable the dbTable to set
     */
    public void setDbTable(String dbTable) {
        m_dbTable = dbTable;
    }

}
