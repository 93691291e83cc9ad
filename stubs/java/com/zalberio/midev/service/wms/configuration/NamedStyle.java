// Small working replacement of the platform's WMS configuration bean: a style offered by a layer.
package com.zalberio.midev.service.wms.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/** A WMS style of a layer, pointing at a named style resource. */
public class NamedStyle implements Serializable {

    @XmlElement(name = "Name")
    private String m_name;
    @XmlElement(name = "Title")
    private String m_title;
    @XmlElement(name = "Abstract")
    private String m_abstract;
    @XmlElement(name = "ResourcePath")
    private String m_resourcePath;

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getTitle() {
        return m_title;
    }

    public void setTitle(String title) {
        m_title = title;
    }

    public String getAbstract() {
        return m_abstract;
    }

    public void setAbstract(String value) {
        m_abstract = value;
    }

    public String getResourcePath() {
        return m_resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        m_resourcePath = resourcePath;
    }
}
