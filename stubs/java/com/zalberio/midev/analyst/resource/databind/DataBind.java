// Plain stand-in for the Analyst client's DataBind: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.databind;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds a spatial table to an associated table through one column of each.
 */
@XmlType(name = "AnalystDataBind")
public class DataBind implements IDataBind {

    @XmlElement(name = "SpatialTable")
    private DataBindTable m_spatialTable;
    @XmlElement(name = "AssociatedTable")
    private DataBindTable m_associatedTable;

    private DataBind() {
    }

    public DataBind(DataBindTable spatialTable, DataBindTable associatedTable) {
        m_spatialTable = spatialTable;
        m_associatedTable = associatedTable;
    }
}
