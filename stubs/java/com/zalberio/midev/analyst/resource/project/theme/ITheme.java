// Plain stand-in for the Analyst client's ITheme: a marker type.
package com.zalberio.midev.analyst.resource.project.theme;

import java.io.Serializable;

/**
 * A theme of a project map.
 */
public interface ITheme extends Serializable {
}
