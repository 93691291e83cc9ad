/*
 * Wraps one LineChartLayer as a named resource of type NAMED_LINE_CHART_LAYER. Jackson creates it
 * empty, sets the layer through setLayer, and skips JSON fields it does not recognise.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.layers.LineChartLayer;

/**
 * A JSON view for a {@link LineChartLayer}
 *
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class LineChartLayerDefinition implements IResourceDefinition {
    
    private LineChartLayer m_layer;

    /**
     * Being private, this constructor keeps code outside the class from creating the wrapper
     * directly; the layer stays null until setLayer runs.
     */
    private LineChartLayerDefinition() {
    }

    public void setLayer(LineChartLayer jsonLayer) {
        m_layer = jsonLayer;
    }

    /**
     * @return the layer
     */
    public LineChartLayer getLayer() {
        return m_layer;
    }

    /**
     * @return NamedResourceType.NAMED_LINE_CHART_LAYER
     */
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_LINE_CHART_LAYER;
    }

}
