// Plain stand-in for the Analyst client's MappingBusinessMap: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import java.util.List;

import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.project.layer.BusinessFeatureLayer;

/**
 * A business map drawn by the mapping service.
 */
@XmlType(name = "AnalystMappingBusinessMap")
public class MappingBusinessMap extends AbstractLayersBusinessMap {

    private MappingBusinessMap() {
    }

    public MappingBusinessMap(MapProperties properties,
            String friendlyName,
            String resourceID,
            List<BusinessFeatureLayer> layers) {
        super(properties, friendlyName, resourceID, layers);
    }
}
