// Plain stand-in for the Analyst client's IStyle: a marker type.
package com.zalberio.midev.analyst.resource.project.style;

import java.io.Serializable;

/**
 * A style of a project theme.
 */
public interface IStyle extends Serializable {
}
