/*
 * Wraps one FeatureLayer as a named resource of type NAMED_FEATURE_LAYER. JSON reading fills the
 * layer through setLayer and drops any fields it does not recognise.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.layers.FeatureLayer;

/**
 * A JSON view for a {@link FeatureLayer}
 *
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class FeatureLayerDefinition implements IResourceDefinition {
    
    private FeatureLayer m_layer;

    /**
     * Being private, this constructor keeps code outside the class from creating the wrapper
     * directly; m_layer stays null until setLayer is called.
     */
    private FeatureLayerDefinition() {
    }

    public void setLayer(FeatureLayer jsonLayer) {
        m_layer = jsonLayer;
    }

    /**
     * @return the layer
     */
    public FeatureLayer getLayer() {
        return m_layer;
    }

    /**
     * @return NamedResourceType.NAMED_FEATURE_LAYER
     */
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_FEATURE_LAYER;
    }
}
