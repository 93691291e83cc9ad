// Small working replacement of the platform's NamedPrintTemplate: the repository resource that stores it as XML.
package com.zalberio.midev.analyst.resource.print;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.repository.Resource;

/**
 * A print template stored in the repository.
 */
@XmlRootElement(name = "NamedPrintTemplate")
public class NamedPrintTemplate extends Resource {

    @XmlElement(name = "PrintTemplate")
    private PrintTemplate m_template;

    private NamedPrintTemplate() {
    }

    /**
     * @param template what is stored
     * @param name the node name (or path) of the resource
     */
    public NamedPrintTemplate(PrintTemplate template, String name) {
        super(name);
        m_template = template;
    }
}
