// Plain stand-in for the Analyst client's WMSLayer: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.wms;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A layer of an external WMS.
 */
@XmlType(name = "AnalystWMSLayer")
public class WMSLayer implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "name")
    private String m_name;
    @XmlAttribute(name = "title")
    private String m_title;
    @XmlAttribute(name = "featureInfoEnabled")
    private boolean m_featureInfoEnabled;
    @XmlAttribute(name = "legendGraphicEnabled")
    private boolean m_legendGraphicEnabled;
    @XmlAttribute(name = "style")
    private String m_style;
    @XmlElement(name = "Legend")
    private WMSLegend m_legend;

    private WMSLayer() {
    }

    public WMSLayer(String name, String title) {
        m_name = name;
        m_title = title;
    }

    public void setFeatureInfoEnabled(boolean featureInfoEnabled) {
        m_featureInfoEnabled = featureInfoEnabled;
    }

    public void setLegendGraphicEnabled(boolean legendGraphicEnabled) {
        m_legendGraphicEnabled = legendGraphicEnabled;
    }

    public void setStyle(String style) {
        m_style = style;
    }

    public void setLegend(WMSLegend legend) {
        m_legend = legend;
    }
}
