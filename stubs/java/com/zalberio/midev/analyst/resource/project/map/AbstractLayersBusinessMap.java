// Plain stand-in for the part the Analyst client's mapping and map tiling business maps share: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.project.layer.BusinessFeatureLayer;

/**
 * A business map that a service draws from a list of feature layers.
 */
@XmlType(name = "AnalystLayersBusinessMap", propOrder = {"m_properties", "m_friendlyName", "m_resourceID",
        "m_layers", "m_envelope", "m_copyright"})
public abstract class AbstractLayersBusinessMap extends AbstractBusinessMap {

    @XmlAttribute(name = "friendlyName")
    private String m_friendlyName;
    @XmlElement(name = "BusinessFeatureLayer")
    private List<BusinessFeatureLayer> m_layers;

    protected AbstractLayersBusinessMap() {
    }

    protected AbstractLayersBusinessMap(MapProperties properties,
            String friendlyName,
            String resourceID,
            List<BusinessFeatureLayer> layers) {
        super(properties, resourceID);
        m_friendlyName = friendlyName;
        m_layers = layers;
    }
}
