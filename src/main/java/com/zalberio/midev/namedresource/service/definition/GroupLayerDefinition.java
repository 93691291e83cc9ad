/*
 * Wraps one GroupLayer as a named resource of type NAMED_GROUP_LAYER. The layer arrives through
 * setLayer during JSON reading, and unknown fields are skipped.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.layers.GroupLayer;

/**
 * A JSON view for a {@link GroupLayer}
 *
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class GroupLayerDefinition implements IResourceDefinition {
    
    private GroupLayer m_layer;

    /**
     * Being private, this constructor keeps code outside the class from creating the wrapper
     * directly; m_layer is null until setLayer is called.
     */
    private GroupLayerDefinition() {
    }

    public void setLayer(GroupLayer jsonLayer) {
        m_layer = jsonLayer;
    }

    /**
     * @return the layer
     */
    public GroupLayer getLayer() {
        return m_layer;
    }

    /**
     * @return NamedResourceType.NAMED_GROUP_LAYER
     */
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_GROUP_LAYER;
    }
}
