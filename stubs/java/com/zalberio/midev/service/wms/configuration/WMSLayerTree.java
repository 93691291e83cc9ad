// Small working replacement of the platform's WMS configuration bean: one node of the layer title tree.
package com.zalberio.midev.service.wms.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/** A node of the WMS layer tree: a layer title and its child nodes. */
public class WMSLayerTree implements Serializable {

    @XmlElement(name = "Title")
    private String m_title;
    @XmlElement(name = "WMSLayerTree")
    private List<WMSLayerTree> m_children = new ArrayList<>();

    public String getTitle() {
        return m_title;
    }

    public void setTitle(String title) {
        m_title = title;
    }

    /** @return the live list of child nodes */
    public List<WMSLayerTree> getWMSLayerTree() {
        return m_children;
    }
}
