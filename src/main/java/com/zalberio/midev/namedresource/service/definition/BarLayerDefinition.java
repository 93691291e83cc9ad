/*
 * Wraps a single BarLayer so it can be stored and exchanged as a named resource of type
 * NAMED_BAR_LAYER. Jackson fills it through setLayer and skips any JSON fields it does not
 * recognise.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.layers.BarLayer;

/**
 * A JSON view for a {@link BarLayer}
 *
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class BarLayerDefinition implements IResourceDefinition {
    
    private BarLayer m_layer;

    /**
     * Being private, this constructor keeps code outside the class from creating the wrapper
     * directly; m_layer stays null until setLayer is called.
     */
    private BarLayerDefinition() {
    }

    public void setLayer(BarLayer jsonLayer) {
        m_layer = jsonLayer;
    }

    /**
     * @return the layer
     */
    public BarLayer getLayer() {
        return m_layer;
    }

    /**
     * @return NamedResourceType.NAMED_BAR_LAYER
     */
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_BAR_LAYER;
    }

}
