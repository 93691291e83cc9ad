// Plain stand-in for the Analyst client's IDataBind: a marker type.
package com.zalberio.midev.analyst.resource.databind;

import java.io.Serializable;

/**
 * A data bind.
 */
public interface IDataBind extends Serializable {
}
