// Plain stand-in for the Analyst client's WMSLegend: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.wms;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The legend graphic of a WMS layer.
 */
@XmlType(name = "AnalystWMSLegend")
public class WMSLegend implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "format")
    private String m_format;
    @XmlAttribute(name = "url")
    private String m_url;

    private WMSLegend() {
    }

    public WMSLegend(String format, String url) {
        m_format = format;
        m_url = url;
    }
}
