/*
 * Wraps one LabelLayer as a named resource of type NAMED_LABEL_LAYER. Unlike the other layer
 * wrappers it declares no private constructor, so the implicit public one lets any code create it.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.layers.LabelLayer;

/**
 * A JSON view for a {@link LabelLayer}
 *
 */
@JsonIgnoreProperties (ignoreUnknown=true)
public class LabelLayerDefinition implements IResourceDefinition {
    
    // Null until setLayer is called; getLayer returns it as stored.
    private LabelLayer m_layer;

    public void setLayer(LabelLayer jsonLayer) {
        m_layer = jsonLayer;
    }

    /**
     * @return the layer
     */
    public LabelLayer getLayer() {
        return m_layer;
    }

    /**
     * @return NamedResourceType.NAMED_LABEL_LAYER
     */
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_LABEL_LAYER;
    }

}
