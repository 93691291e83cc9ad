package com.zalberio.midev.namedresource.service.definition.map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.layers.Layer;

import java.io.Serializable;
import java.util.List;

/**
 * The content of a map: its name and its layers, each given as a NamedLayer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapDescription implements Serializable {
    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    /**
     * Stores the list itself, not a copy.
     */
    public void setLayers(List<Layer> value) {
        this.layers = value;
    }

    private String name;
    /**
     * Both fields are null until set; neither accessor supplies a default.
     */
    private List<Layer> layers;
}
