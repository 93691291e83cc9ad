// Small working replacement of the platform's WMS configuration bean: service, layer tree and layer list.
package com.zalberio.midev.service.wms.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/** Configuration of a WMS service: its description, the tree of layer titles and the layers. */
public class Configuration implements Serializable {

    @XmlElement(name = "Service")
    private Service m_service;
    @XmlElement(name = "WMSLayerTree")
    private WMSLayerTree m_wmsLayerTree;
    @XmlElement(name = "WMSLayerList")
    private WMSLayerList m_wmsLayerList;

    public Service getService() {
        return m_service;
    }

    public void setService(Service service) {
        m_service = service;
    }

    public WMSLayerTree getWMSLayerTree() {
        return m_wmsLayerTree;
    }

    public void setWMSLayerTree(WMSLayerTree tree) {
        m_wmsLayerTree = tree;
    }

    public WMSLayerList getWMSLayerList() {
        return m_wmsLayerList;
    }

    public void setWMSLayerList(WMSLayerList list) {
        m_wmsLayerList = list;
    }
}
