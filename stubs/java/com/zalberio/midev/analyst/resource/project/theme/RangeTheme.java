// Plain stand-in for the Analyst client's RangeTheme: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.theme;

import java.awt.Color;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.analyst.resource.project.ColumnInfo;
import com.zalberio.midev.analyst.resource.project.style.AreaStyle;
import com.zalberio.midev.analyst.resource.project.style.CompositeStyle;
import com.zalberio.midev.analyst.resource.project.style.IStyle;
import com.zalberio.midev.analyst.resource.project.style.LineStyle;
import com.zalberio.midev.analyst.resource.project.style.PointStyle;
import com.zalberio.midev.style.ColorAdapter;

/**
 * A theme of colour ranges of a column.
 */
@XmlType(name = "AnalystRangeTheme")
public class RangeTheme implements ITheme {

    @XmlElements({
            @XmlElement(name = "PointStyle", type = PointStyle.class),
            @XmlElement(name = "LineStyle", type = LineStyle.class),
            @XmlElement(name = "AreaStyle", type = AreaStyle.class),
            @XmlElement(name = "CompositeStyle", type = CompositeStyle.class)})
    private IStyle m_style;
    @XmlAttribute(name = "rangeType")
    private RangeValueType m_rangeType;
    @XmlAttribute(name = "rangeCount")
    private int m_rangeCount;
    @XmlAttribute(name = "startColor")
    @XmlJavaTypeAdapter(ColorAdapter.class)
    private Color m_startColor;
    @XmlAttribute(name = "endColor")
    @XmlJavaTypeAdapter(ColorAdapter.class)
    private Color m_endColor;
    @XmlElement(name = "Column")
    private ColumnInfo m_column;
    @XmlAttribute(name = "geometryType")
    private GeometryType m_geometryType;

    private RangeTheme() {
    }

    public RangeTheme(IStyle style,
            RangeValueType rangeType,
            int rangeCount,
            Color startColor,
            Color endColor,
            ColumnInfo column) {
        m_style = style;
        m_rangeType = rangeType;
        m_rangeCount = rangeCount;
        m_startColor = startColor;
        m_endColor = endColor;
        m_column = column;
    }

    public void setGeometryType(GeometryType geometryType) {
        m_geometryType = geometryType;
    }
}
