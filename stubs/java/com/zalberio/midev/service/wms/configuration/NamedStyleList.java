// Small working replacement of the platform's WMS configuration bean: a live list of NamedStyle elements.
package com.zalberio.midev.service.wms.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/** Named styles of a WMS layer. */
public class NamedStyleList implements Serializable {

    @XmlElement(name = "NamedStyle")
    private List<NamedStyle> m_styles = new ArrayList<>();

    /** @return the live list */
    public List<NamedStyle> getNamedStyle() {
        return m_styles;
    }
}
