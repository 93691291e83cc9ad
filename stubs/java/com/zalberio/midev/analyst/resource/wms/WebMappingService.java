// Plain stand-in for the Analyst client's WebMappingService: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.wms;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An external WMS and the requests used on it.
 */
@XmlType(name = "AnalystWebMappingService")
public class WebMappingService implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "version")
    private WMSVersionType m_version;
    @XmlElement(name = "Map")
    private GetMap m_map;
    @XmlElement(name = "Capabilities")
    private GetCapabilities m_capabilities;
    @XmlElement(name = "WMSLayer")
    private List<WMSLayer> m_layers;
    @XmlAttribute(name = "corsEnabled")
    private boolean m_corsEnabled;
    @XmlElement(name = "FeatureInfo")
    private GetFeatureInfo m_featureInfo;

    private WebMappingService() {
    }

    public WebMappingService(WMSVersionType version,
            GetMap map,
            GetCapabilities capabilities,
            List<WMSLayer> layers) {
        m_version = version;
        m_map = map;
        m_capabilities = capabilities;
        m_layers = layers;
    }

    public void setCorsEnabled(boolean corsEnabled) {
        m_corsEnabled = corsEnabled;
    }

    public void setFeatureInfo(GetFeatureInfo featureInfo) {
        m_featureInfo = featureInfo;
    }
}
