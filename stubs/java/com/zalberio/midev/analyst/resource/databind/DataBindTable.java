// Plain stand-in for the Analyst client's DataBindTable: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.databind;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One side of a data bind: a table path, its bind column and that column's type name.
 */
@XmlType(name = "AnalystDataBindTable")
public class DataBindTable implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "resourceID")
    private String m_tablePath;
    @XmlAttribute(name = "bindColumnName")
    private String m_bindColumnName;
    @XmlAttribute(name = "bindColumnDataType")
    private String m_bindColumnDataType;

    private DataBindTable() {
    }

    public DataBindTable(String tablePath, String bindColumnName, String bindColumnDataType) {
        m_tablePath = tablePath;
        m_bindColumnName = bindColumnName;
        m_bindColumnDataType = bindColumnDataType;
    }
}
