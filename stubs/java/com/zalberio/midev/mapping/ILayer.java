// Small working replacement of the platform's map layer contract.
package com.zalberio.midev.mapping;

import java.io.Serializable;
import java.util.List;

/** A layer of a map. */
public interface ILayer extends Serializable {

    /** @return the identifier of the layer, made once and kept in storage */
    String getLayerId();

    /** @return the live list of visibility constraints */
    List<IVisibilityConstraint> getVisibilityConstraints();

    void setRenderable(boolean renderable);

    boolean isRenderable();

    void setDescription(String description);
}
