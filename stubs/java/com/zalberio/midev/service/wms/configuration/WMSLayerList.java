// Small working replacement of the platform's WMS configuration bean: a live list of WMSLayer elements.
package com.zalberio.midev.service.wms.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/** The layers of a WMS service. */
public class WMSLayerList implements Serializable {

    @XmlElement(name = "WMSLayer")
    private List<WMSLayer> m_layers = new ArrayList<>();

    /** @return the live list */
    public List<WMSLayer> getWMSLayer() {
        return m_layers;
    }
}
