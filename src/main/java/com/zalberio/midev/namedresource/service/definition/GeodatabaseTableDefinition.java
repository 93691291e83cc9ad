package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class GeodatabaseTableDefinition extends FileTableDefinition {

    /**
     * All three fields are optional strings and default to null when the JSON omits them.
     */
    private String m_srsName;
    private String m_dbTable;
    /**
     * Together with dbTable, picks the data inside the file named by the inherited file name.
     */
    private String m_dataset;

    
    /**
     * @return the srsName
     */
    public String getSrsName() {
        return m_srsName;
    }

    /**
     * @param srsName the srsName to set
     */
    public void setSrsName(String srsName) {
        m_srsName = srsName;
    }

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

    /**
     * @return the dataset
     */
    public String getDataset() {
        return m_dataset;
    }

    /**
     * @param dataset the dataset to set
     */
    public void setDataset(String dataset) {
        m_dataset = dataset;
    }

}
