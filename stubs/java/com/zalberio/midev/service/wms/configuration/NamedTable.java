// Small working replacement of the platform's WMS configuration bean: a table drawn with a named style.
package com.zalberio.midev.service.wms.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/** A named table of a WMS layer and the path of the named style it is drawn with. */
public class NamedTable implements Serializable {

    @XmlElement(name = "ResourcePath")
    private String m_resourcePath;
    @XmlElement(name = "NamedStylePath")
    private String m_namedStylePath;

    public String getResourcePath() {
        return m_resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        m_resourcePath = resourcePath;
    }

    public String getNamedStylePath() {
        return m_namedStylePath;
    }

    public void setNamedStylePath(String namedStylePath) {
        m_namedStylePath = namedStylePath;
    }
}
