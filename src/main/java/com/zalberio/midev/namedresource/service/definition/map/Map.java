package com.zalberio.midev.namedresource.service.definition.map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Class which represents a map with map view & map layers.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class Map implements Serializable {
    /**
     * Gets map description object which contains the layers of the map.
     */
    public MapDescription getMapDescription() {
        return mapDescription;
    }

    /**
     * Sets map description object.
     */
    public void setMapDescription(MapDescription mapDescription) {
        this.mapDescription = mapDescription;
    }

    /**
     * Gets view description object which contains view of the map.
     */
    public ViewDescription getViewDescription() {
        return viewDescription;
    }

    /**
     * Sets view description object.
     */
    public void setViewDescription(ViewDescription viewDescription) {
        this.viewDescription = viewDescription;
    }

    private MapDescription mapDescription;
    private ViewDescription viewDescription;
}
