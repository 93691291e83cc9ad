// Plain stand-in for the Analyst client's IndividualValueTheme: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.theme;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.project.ColumnInfo;

/**
 * A theme with a style per column value.
 */
@XmlType(name = "AnalystIndividualValueTheme")
public class IndividualValueTheme implements ITheme {

    @XmlElement(name = "Bin")
    private List<Bin> m_bins;
    @XmlElement(name = "Column")
    private ColumnInfo m_column;
    @XmlAttribute(name = "geometryType")
    private GeometryType m_geometryType;

    private IndividualValueTheme() {
    }

    public IndividualValueTheme(List<Bin> bins, ColumnInfo column) {
        m_bins = bins;
        m_column = column;
    }

    public void setGeometryType(GeometryType geometryType) {
        m_geometryType = geometryType;
    }
}
