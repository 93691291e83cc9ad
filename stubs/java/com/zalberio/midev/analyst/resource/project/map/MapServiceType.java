// Plain stand-in for the Analyst client's MapServiceType: the constants its callers name.
package com.zalberio.midev.analyst.resource.project.map;

import javax.xml.bind.annotation.XmlType;

/**
 * Kind of service behind a base map.
 */
@XmlType(name = "AnalystMapServiceType")
public enum MapServiceType {
    MAPPING,
    MAP_TILING,
    BING_MAP,
    THIRD_PARTY_TILING,
    WMS,
    OPEN_STREET_MAP,
    GOOGLE_MAP;
}
