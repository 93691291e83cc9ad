// Plain stand-in for the Analyst client's Bin: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.theme;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.project.style.AreaStyle;
import com.zalberio.midev.analyst.resource.project.style.CompositeStyle;
import com.zalberio.midev.analyst.resource.project.style.IStyle;
import com.zalberio.midev.analyst.resource.project.style.LineStyle;
import com.zalberio.midev.analyst.resource.project.style.PointStyle;

/**
 * One value of an individual value theme and its style.
 */
@XmlType(name = "AnalystBin")
public class Bin implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElements({
            @XmlElement(name = "PointStyle", type = PointStyle.class),
            @XmlElement(name = "LineStyle", type = LineStyle.class),
            @XmlElement(name = "AreaStyle", type = AreaStyle.class),
            @XmlElement(name = "CompositeStyle", type = CompositeStyle.class)})
    private IStyle m_style;
    @XmlAttribute(name = "expressionValue")
    private String m_expressionValue;

    private Bin() {
    }

    public Bin(IStyle style) {
        m_style = style;
    }

    public void setExpressionValue(String expressionValue) {
        m_expressionValue = expressionValue;
    }
}
