// Plain stand-in for the Analyst client's ThirdPartyTileServiceBusinessMap: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import javax.xml.bind.annotation.XmlType;

/**
 * A business map from a third party tile service.
 */
@XmlType(name = "AnalystThirdPartyTileServiceBusinessMap")
public class ThirdPartyTileServiceBusinessMap extends AbstractServiceBusinessMap {

    private ThirdPartyTileServiceBusinessMap() {
    }

    public ThirdPartyTileServiceBusinessMap(MapProperties properties,
            String friendlyName,
            String resourceID,
            int searchWidth,
            boolean mapInformationEnabled) {
        super(properties, friendlyName, resourceID, searchWidth, mapInformationEnabled);
    }
}
