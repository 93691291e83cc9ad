// Plain stand-in for the Analyst client's MappingBusinessMap: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.project.layer.BusinessFeatureLayer;
import com.zalberio.midev.geometry.Envelope;

/**
 * A business map drawn by the mapping service.
 */
@XmlType(name = "AnalystMappingBusinessMap")
public class MappingBusinessMap implements IBusinessMap {

    @XmlElement(name = "Properties")
    private MapProperties m_properties;
    @XmlAttribute(name = "friendlyName")
    private String m_friendlyName;
    @XmlAttribute(name = "resourceID")
    private String m_resourceID;
    @XmlElement(name = "BusinessFeatureLayer")
    private List<BusinessFeatureLayer> m_layers;
    @XmlElement(name = "Envelope")
    private Envelope m_envelope;
    @XmlAttribute(name = "copyright")
    private String m_copyright;

    private MappingBusinessMap() {
    }

    public MappingBusinessMap(MapProperties properties,
            String friendlyName,
            String resourceID,
            List<BusinessFeatureLayer> layers) {
        m_properties = properties;
        m_friendlyName = friendlyName;
        m_resourceID = resourceID;
        m_layers = layers;
    }

    public void setEnvelope(Envelope envelope) {
        m_envelope = envelope;
    }

    public void setCopyright(String copyright) {
        m_copyright = copyright;
    }
}
