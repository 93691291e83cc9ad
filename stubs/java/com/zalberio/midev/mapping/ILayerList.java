// Small working replacement of the platform's layer list contract.
package com.zalberio.midev.mapping;

import java.util.List;

/** An ordered list of layers. */
public interface ILayerList extends List<ILayer> {

    /**
     * @param layerId a layer identifier
     * @return whether a layer of the list, or of a group in it (at any depth), has the identifier,
     *         ignoring case
     */
    boolean contains(String layerId);
}
