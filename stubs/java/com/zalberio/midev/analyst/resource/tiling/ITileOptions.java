// Plain stand-in for the Analyst client's ITileOptions: a marker type.
package com.zalberio.midev.analyst.resource.tiling;

import java.io.Serializable;

/**
 * Options of the tiles of an external tile service.
 */
public interface ITileOptions extends Serializable {
}
