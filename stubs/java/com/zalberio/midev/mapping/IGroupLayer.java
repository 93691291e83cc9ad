// Small working replacement of the platform's group layer contract.
package com.zalberio.midev.mapping;

/** A layer made of other layers. */
public interface IGroupLayer extends ILayer, Iterable<ILayer> {

    int size();

    ILayer get(int index);

    /**
     * @param layerId a layer identifier
     * @return the child with the identifier (ignoring case), searched in nested groups too, or null
     */
    ILayer get(String layerId);

    /** @return the live list of children */
    ILayerList getGroupLayerList();
}
