// Small working replacement of the platform's WMS configuration bean: a live list of SRS elements.
package com.zalberio.midev.service.wms.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/** Coordinate systems of a WMS layer. */
public class SRSList implements Serializable {

    @XmlElement(name = "SRS")
    private List<String> m_srs = new ArrayList<>();

    /** @return the live list */
    public List<String> getSRS() {
        return m_srs;
    }
}
