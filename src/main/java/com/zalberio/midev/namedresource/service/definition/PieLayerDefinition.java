/*
 * Wraps one PieLayer as a named resource of type NAMED_PIE_LAYER. Jackson fills the layer through
 * setLayer and ignores JSON fields it does not recognise.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.layers.PieLayer;

/**
 * A JSON view for a {@link PieLayer}
 *
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class PieLayerDefinition implements IResourceDefinition {
    
    private PieLayer m_layer;

    /**
     * Being private, this constructor keeps code outside the class from creating the wrapper
     * directly; m_layer stays null until setLayer is called.
     */
    private PieLayerDefinition() {
    }

    public void setLayer(PieLayer jsonLayer) {
        m_layer = jsonLayer;
    }

    /**
     * @return the layer
     */
    public PieLayer getLayer() {
        return m_layer;
    }

    /**
     * @return NamedResourceType.NAMED_PIE_LAYER
     */
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_PIE_LAYER;
    }

}
