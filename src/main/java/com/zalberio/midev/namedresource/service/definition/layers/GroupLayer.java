package com.zalberio.midev.namedresource.service.definition.layers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A layer made of stored layers, each given as a NamedLayer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupLayer extends Layer
{
    public List<Layer> getLayer() {
        return layer;
    }

    public void setLayer(List<Layer> value) {
        this.layer = value;
    }

    /**
     * Null until set; the getter does not create a list.
     */
    private List<Layer> layer;
}
