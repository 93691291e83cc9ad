/*
 * Wraps one GraduatedSymbolLayer as a named resource of type NAMED_GRADUATED_SYMBOL_LAYER. Jackson
 * builds it empty, fills the layer through setLayer, and ignores JSON fields it does not
 * recognise.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.layers.GraduatedSymbolLayer;

/**
 * A JSON view for a {@link GraduatedSymbolLayer}
 *
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class GraduatedSymbolLayerDefinition implements IResourceDefinition {
    
    private GraduatedSymbolLayer m_layer;

    /**
     * Being private, this constructor keeps code outside the class from creating the wrapper
     * directly; the layer remains null until setLayer runs.
     */
    private GraduatedSymbolLayerDefinition() {
    }

    public void setLayer(GraduatedSymbolLayer jsonLayer) {
        m_layer = jsonLayer;
    }

    /**
     * @return the layer
     */
    public GraduatedSymbolLayer getLayer() {
        return m_layer;
    }

    /**
     * @return NamedResourceType.NAMED_GRADUATED_SYMBOL_LAYER
     */
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_GRADUATED_SYMBOL_LAYER;
    }

}
