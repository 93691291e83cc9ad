// Small working replacement of the platform's WMS configuration bean: the resources drawn by a layer.
package com.zalberio.midev.service.wms.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/** The resources of a WMS layer: each a resource path (String) or a {@link NamedTable} with its style. */
public class NamedResourceList implements Serializable {

    @XmlElements({@XmlElement(name = "ResourcePath", type = String.class),
            @XmlElement(name = "NamedTable", type = NamedTable.class)})
    private List<Serializable> m_resources = new ArrayList<>();

    /** @return the live list of resource paths and named tables */
    public List<Serializable> getResourcePathOrNamedTable() {
        return m_resources;
    }
}
