// Small working replacement of the platform's map-and-view contract.
package com.zalberio.midev.mapping;

import java.io.Serializable;

import com.zalberio.midev.feature.MapView;

/** A map with the view it is shown in. */
public interface IMapAndView extends Serializable {

    MapView getView();
}
