// Plain stand-in for the Analyst client's ColumnInfo: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A column a theme or condition uses.
 */
@XmlType(name = "AnalystColumnInfo")
public class ColumnInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "name")
    private String m_name;
    @XmlAttribute(name = "dataType")
    private String m_dataType;

    private ColumnInfo() {
    }

    public ColumnInfo(String name) {
        m_name = name;
    }

    public void setDataType(String dataType) {
        m_dataType = dataType;
    }
}
