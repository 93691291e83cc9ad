// Plain stand-in for the Analyst client's IBusinessMap: a marker type.
package com.zalberio.midev.analyst.resource.project.map;

import java.io.Serializable;

/**
 * A business map of a project.
 */
public interface IBusinessMap extends Serializable {
}
