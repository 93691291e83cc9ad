// Small working replacement of the platform's layer list.
package com.zalberio.midev.mapping;

import java.util.ArrayList;

/** A list of layers that finds layer identifiers in nested groups. */
public class LayerList extends ArrayList<ILayer> implements ILayerList {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean contains(String layerId) {
        for (ILayer layer : this) {
            if (layer.getLayerId().equalsIgnoreCase(layerId)
                    || layer instanceof IGroupLayer && ((IGroupLayer) layer).get(layerId) != null) {
                return true;
            }
        }
        return false;
    }
}
