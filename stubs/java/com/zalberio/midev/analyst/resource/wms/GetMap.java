// Plain stand-in for the Analyst client's GetMap: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.wms;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The GetMap request of an external WMS.
 */
@XmlType(name = "AnalystGetMap")
public class GetMap implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "url")
    private String m_url;
    @XmlAttribute(name = "format")
    private String m_format;
    @XmlAttribute(name = "imageSize")
    private int m_imageSize;
    @XmlAttribute(name = "singleImage")
    private boolean m_singleImage;
    @XmlAttribute(name = "exceptionFormat")
    private String m_exceptionFormat;
    @XmlElement(name = "Subdomain")
    private List<String> m_subdomainList;

    private GetMap() {
    }

    public GetMap(String url, String format, int imageSize) {
        m_url = url;
        m_format = format;
        m_imageSize = imageSize;
    }

    public void setSingleImage(boolean singleImage) {
        m_singleImage = singleImage;
    }

    public void setExceptionFormat(String exceptionFormat) {
        m_exceptionFormat = exceptionFormat;
    }

    public void setSubdomainList(List<String> subdomainList) {
        m_subdomainList = subdomainList;
    }
}
