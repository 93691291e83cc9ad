// Plain stand-in for the Analyst client's GetFeatureInfo: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.wms;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The GetFeatureInfo request of an external WMS.
 */
@XmlType(name = "AnalystGetFeatureInfo")
public class GetFeatureInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "url")
    private String m_url;
    @XmlAttribute(name = "format")
    private String m_format;
    @XmlAttribute(name = "exceptionFormat")
    private String m_exceptionFormat;

    private GetFeatureInfo() {
    }

    public GetFeatureInfo(String url, String format) {
        m_url = url;
        m_format = format;
    }

    public void setExceptionFormat(String exceptionFormat) {
        m_exceptionFormat = exceptionFormat;
    }
}
