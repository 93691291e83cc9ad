// Plain stand-in for the platform's OWS 1.1 OGC section of a WMTS configuration: no field of it is named by the callers.
package com.zalberio.midev.ogc.ows.v1_1_0;

import com.zalberio.midev.ogc.PropertyBag;

/** OGC section of a WMTS configuration, kept as free name/value pairs. */
public class OGCType extends PropertyBag {
}
