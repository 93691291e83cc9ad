// Plain stand-in for the Analyst client's GetCapabilities: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.wms;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The GetCapabilities request of an external WMS.
 */
@XmlType(name = "AnalystGetCapabilities")
public class GetCapabilities implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "url")
    private String m_url;
    @XmlAttribute(name = "format")
    private String m_format;

    private GetCapabilities() {
    }

    public GetCapabilities(String url) {
        m_url = url;
    }

    public void setFormat(String format) {
        m_format = format;
    }
}
