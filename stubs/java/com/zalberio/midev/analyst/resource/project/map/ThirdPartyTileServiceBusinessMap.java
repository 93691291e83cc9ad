// Plain stand-in for the Analyst client's ThirdPartyTileServiceBusinessMap: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.geometry.Envelope;

/**
 * A business map from a third party tile service.
 */
@XmlType(name = "AnalystThirdPartyTileServiceBusinessMap")
public class ThirdPartyTileServiceBusinessMap implements IBusinessMap {

    @XmlElement(name = "Properties")
    private MapProperties m_properties;
    @XmlAttribute(name = "friendlyName")
    private String m_friendlyName;
    @XmlAttribute(name = "resourceID")
    private String m_resourceID;
    @XmlAttribute(name = "searchWidth")
    private int m_searchWidth;
    @XmlAttribute(name = "mapInformationEnabled")
    private boolean m_mapInformationEnabled;
    @XmlElement(name = "Envelope")
    private Envelope m_envelope;
    @XmlAttribute(name = "copyright")
    private String m_copyright;

    private ThirdPartyTileServiceBusinessMap() {
    }

    public ThirdPartyTileServiceBusinessMap(MapProperties properties,
            String friendlyName,
            String resourceID,
            int searchWidth,
            boolean mapInformationEnabled) {
        m_properties = properties;
        m_friendlyName = friendlyName;
        m_resourceID = resourceID;
        m_searchWidth = searchWidth;
        m_mapInformationEnabled = mapInformationEnabled;
    }

    public void setEnvelope(Envelope envelope) {
        m_envelope = envelope;
    }

    public void setCopyright(String copyright) {
        m_copyright = copyright;
    }
}
