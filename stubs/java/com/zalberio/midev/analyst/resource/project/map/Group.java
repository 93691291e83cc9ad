// Plain stand-in for the Analyst client's Group: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * A named group of business maps.
 */
@XmlType(name = "AnalystGroup")
public class Group implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElements({
            @XmlElement(name = "MappingBusinessMap", type = MappingBusinessMap.class),
            @XmlElement(name = "MapTilingBusinessMap", type = MapTilingBusinessMap.class),
            @XmlElement(name = "FeatureLayerBusinessMap", type = FeatureLayerBusinessMap.class),
            @XmlElement(name = "WMSBusinessMap", type = WMSBusinessMap.class),
            @XmlElement(name = "ThirdPartyTileServiceBusinessMap", type = ThirdPartyTileServiceBusinessMap.class),
            @XmlElement(name = "QueryLayerBusinessMap", type = QueryLayerBusinessMap.class),
            @XmlElement(name = "ThematicLayerBusinessMap", type = ThematicLayerBusinessMap.class)})
    private List<IBusinessMap> m_maps;
    @XmlAttribute(name = "name")
    private String m_name;

    private Group() {
    }

    public Group(List<IBusinessMap> maps, String name) {
        m_maps = maps;
        m_name = name;
    }
}
