// Small working replacement of the platform's map contract.
package com.zalberio.midev.mapping;

import java.io.Serializable;

/** A named list of layers. */
public interface IMap extends Serializable {

    /** @return the live list of layers */
    ILayerList getLayers();

    void setName(String name);
}
