// Small working replacement of the platform's WFS configuration bean: a live list of Namespace elements.
package com.zalberio.midev.service.wfs.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/** Namespaces of a WFS service, changed in place by the namespace operations. */
public class NamespaceList implements Serializable {

    @XmlElement(name = "Namespace")
    private List<Namespace> m_namespaces = new ArrayList<>();

    /** @return the live list */
    public List<Namespace> getNamespace() {
        return m_namespaces;
    }
}
