// Plain stand-in for the Analyst client's GraduatedTheme: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.theme;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.project.ColumnInfo;
import com.zalberio.midev.analyst.resource.project.style.FontSymbol;

/**
 * A theme of symbols sized by a column value.
 */
@XmlType(name = "AnalystGraduatedTheme")
public class GraduatedTheme implements ITheme {

    @XmlAttribute(name = "valueAtSize")
    private int m_valueAtSize;
    @XmlAttribute(name = "graduationMethod")
    private GraduationMethodType m_graduationMethod;
    @XmlAttribute(name = "showPositiveSymbol")
    private boolean m_showPositiveSymbol;
    @XmlAttribute(name = "showNegativeSymbol")
    private boolean m_showNegativeSymbol;
    @XmlElement(name = "Column")
    private ColumnInfo m_column;
    @XmlElement(name = "PositiveSymbol")
    private FontSymbol m_positiveSymbol;
    @XmlElement(name = "NegativeSymbol")
    private FontSymbol m_negativeSymbol;
    @XmlAttribute(name = "geometryType")
    private GeometryType m_geometryType;

    private GraduatedTheme() {
    }

    public GraduatedTheme(int valueAtSize,
            GraduationMethodType graduationMethod,
            boolean showPositiveSymbol,
            boolean showNegativeSymbol,
            ColumnInfo column,
            FontSymbol positiveSymbol) {
        m_valueAtSize = valueAtSize;
        m_graduationMethod = graduationMethod;
        m_showPositiveSymbol = showPositiveSymbol;
        m_showNegativeSymbol = showNegativeSymbol;
        m_column = column;
        m_positiveSymbol = positiveSymbol;
    }

    public void setGeometryType(GeometryType geometryType) {
        m_geometryType = geometryType;
    }

    public void setNegativeSymbol(FontSymbol negativeSymbol) {
        m_negativeSymbol = negativeSymbol;
    }
}
