// Plain stand-in for the part the Analyst client's WMS and third party tile business maps share: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A business map from an external service (a WMS or a third party tile service).
 */
@XmlType(name = "AnalystServiceBusinessMap", propOrder = {"m_properties", "m_friendlyName", "m_resourceID",
        "m_searchWidth", "m_mapInformationEnabled", "m_envelope", "m_copyright"})
public abstract class AbstractServiceBusinessMap extends AbstractBusinessMap {

    @XmlAttribute(name = "friendlyName")
    private String m_friendlyName;
    @XmlAttribute(name = "searchWidth")
    private int m_searchWidth;
    @XmlAttribute(name = "mapInformationEnabled")
    private boolean m_mapInformationEnabled;

    protected AbstractServiceBusinessMap() {
    }

    protected AbstractServiceBusinessMap(MapProperties properties,
            String friendlyName,
            String resourceID,
            int searchWidth,
            boolean mapInformationEnabled) {
        super(properties, resourceID);
        m_friendlyName = friendlyName;
        m_searchWidth = searchWidth;
        m_mapInformationEnabled = mapInformationEnabled;
    }
}
