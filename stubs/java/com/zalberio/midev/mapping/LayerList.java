// Small working replacement of the platform's layer list.
package com.zalberio.midev.mapping;

import java.util.ArrayList;

/** A list of layers that finds layer identifiers in nested groups. */
public class LayerList extends ArrayList<ILayer> implements ILayerList {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean contains(String layerId) {
        return find(layerId) != null;
    }

    /**
     * @param layerId a layer identifier
     * @return the layer of the list, or of a group in it (at any depth), with the identifier (ignoring
     *         case), or null
     */
    ILayer find(String layerId) {
        for (ILayer layer : this) {
            if (layer.getLayerId().equalsIgnoreCase(layerId)) {
                return layer;
            }
            ILayer child = layer instanceof IGroupLayer ? ((IGroupLayer) layer).get(layerId) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
