// Small working replacement of the platform's tile source description.
package com.zalberio.midev.maptiling;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/** A source of map tiles: what is drawn, where, at which levels, and how long tiles stay valid. */
public interface ITileDefinition extends Serializable {

    /** @param expirationDate the day the tiles expire */
    void setMapExpirationDate(Calendar expirationDate);

    /** @param maxAge how long the tiles stay valid, when there is no expiration date */
    void setMaxAge(Integer maxAge);

    /** @param layers the vector layers, or null */
    void setVectorLayerList(List<TileLayerList.TileLayerDefinition> layers);
}
