// Small working replacement of the platform's WFS configuration bean: service and namespaces.
package com.zalberio.midev.service.wfs.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/** Configuration of a WFS service: its description and its namespaces. */
public class Configuration implements Serializable {

    @XmlElement(name = "Service")
    private Service m_service;
    @XmlElement(name = "NamespaceList")
    private NamespaceList m_namespaceList;

    public Service getService() {
        return m_service;
    }

    public void setService(Service service) {
        m_service = service;
    }

    public NamespaceList getNamespaceList() {
        return m_namespaceList;
    }

    public void setNamespaceList(NamespaceList namespaceList) {
        m_namespaceList = namespaceList;
    }
}
