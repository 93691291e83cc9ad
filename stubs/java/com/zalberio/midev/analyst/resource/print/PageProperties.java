// Plain stand-in for the Analyst client's PageProperties: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.print.elements.OrientationType;
import com.zalberio.midev.analyst.resource.print.elements.PageSizeType;

/**
 * Page layout of a print template; unset values stay null.
 */
@XmlType(name = "AnalystPageProperties")
public class PageProperties implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "orientation")
    private OrientationType m_orientation;
    @XmlAttribute(name = "showFMNResults")
    private Boolean m_showFMNResults;
    @XmlAttribute(name = "showCalloutInfo")
    private Boolean m_showCalloutInfo;
    @XmlAttribute(name = "width")
    private Float m_width;
    @XmlAttribute(name = "height")
    private Float m_height;
    @XmlAttribute(name = "unit")
    private String m_unit;
    @XmlAttribute(name = "size")
    private PageSizeType m_size;
    @XmlAttribute(name = "marginBottom")
    private Float m_marginBottom;
    @XmlAttribute(name = "marginTop")
    private Float m_marginTop;
    @XmlAttribute(name = "marginLeft")
    private Float m_marginLeft;
    @XmlAttribute(name = "marginRight")
    private Float m_marginRight;

    public PageProperties() {
    }

    public void setOrientation(OrientationType orientation) {
        m_orientation = orientation;
    }

    public void setShowFMNResults(Boolean showFMNResults) {
        m_showFMNResults = showFMNResults;
    }

    public void setShowCalloutInfo(Boolean showCalloutInfo) {
        m_showCalloutInfo = showCalloutInfo;
    }

    public void setWidth(Float width) {
        m_width = width;
    }

    public void setHeight(Float height) {
        m_height = height;
    }

    public void setUnit(String unit) {
        m_unit = unit;
    }

    public void setSize(PageSizeType size) {
        m_size = size;
    }

    public void setMarginBottom(Float marginBottom) {
        m_marginBottom = marginBottom;
    }

    public void setMarginTop(Float marginTop) {
        m_marginTop = marginTop;
    }

    public void setMarginLeft(Float marginLeft) {
        m_marginLeft = marginLeft;
    }

    public void setMarginRight(Float marginRight) {
        m_marginRight = marginRight;
    }
}
