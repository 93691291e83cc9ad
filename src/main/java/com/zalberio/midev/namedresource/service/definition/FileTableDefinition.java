/*
 * Table definition backed by a file that adds a file name to TableDefinition.
 * GeoPackageTableDefinition builds on it by adding a table name.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FileTableDefinition extends TableDefinition {

    private String m_fileName;

    
    /**
     * @return the fileName
     */
    public String getFileName() {
        return m_fileName;
    }

    /**
     * @param fileName the fileName to set
     */
    public void setFileName(String fileName) {
        m_fileName = fileName;
    }

}
