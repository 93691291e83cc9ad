// Small working replacement of the platform's WMS configuration bean: a style offered by a layer.
package com.zalberio.midev.service.wms.configuration;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.ogc.TitledBean;

/** A WMS style of a layer, pointing at a named style resource. */
@XmlType(propOrder = {"m_name", "m_title", "m_abstract", "m_resourcePath"})
public class NamedStyle extends TitledBean {

    @XmlElement(name = "Name")
    private String m_name;
    @XmlElement(name = "ResourcePath")
    private String m_resourcePath;

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getResourcePath() {
        return m_resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        m_resourcePath = resourcePath;
    }
}
