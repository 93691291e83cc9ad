// Plain stand-in for the platform's WFS column definition: no field of it is named by the callers.
package com.zalberio.midev.wfs.featuretype;

import com.zalberio.midev.ogc.PropertyBag;

/** A column published by a WFS feature type, kept as free name/value pairs. */
public class WFSColumnDefinition extends PropertyBag {
}
