// Plain stand-in for the Analyst client's Condition: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.project.ColumnInfo;

/**
 * A condition on one column of a query.
 */
@XmlType(name = "AnalystCondition")
public class Condition implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Column")
    private ColumnInfo m_column;
    @XmlElement(name = "Value")
    private List<String> m_values;
    @XmlAttribute(name = "description")
    private String m_description;
    @XmlAttribute(name = "operatorType")
    private OperatorType m_operatorType;

    private Condition() {
    }

    public Condition(ColumnInfo column, List<String> values) {
        m_column = column;
        m_values = values;
    }

    public void setDescription(String description) {
        m_description = description;
    }

    public void setOperatorType(OperatorType operatorType) {
        m_operatorType = operatorType;
    }
}
