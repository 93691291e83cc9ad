// Plain stand-in for the Analyst client's WMSBusinessMap: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import javax.xml.bind.annotation.XmlType;

/**
 * A business map from a WMS.
 */
@XmlType(name = "AnalystWMSBusinessMap")
public class WMSBusinessMap extends AbstractServiceBusinessMap {

    private WMSBusinessMap() {
    }

    public WMSBusinessMap(MapProperties properties,
            String friendlyName,
            String resourceID,
            int searchWidth,
            boolean mapInformationEnabled) {
        super(properties, friendlyName, resourceID, searchWidth, mapInformationEnabled);
    }
}
