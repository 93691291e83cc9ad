// Small working replacement of the platform's WMTS layer description.
package com.zalberio.midev.wmts.layer;

import java.io.Serializable;

/** A WMTS layer: a named tile published under an identifier and a title. */
public interface IWMTSLayer extends Serializable {
}
