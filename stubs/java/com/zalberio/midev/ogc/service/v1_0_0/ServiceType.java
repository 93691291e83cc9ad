// Plain stand-in for the platform's OGC service description of a WMTS configuration: no field of it is named by the callers.
package com.zalberio.midev.ogc.service.v1_0_0;

import com.zalberio.midev.ogc.PropertyBag;

/** Service description of a WMTS configuration, kept as free name/value pairs. */
public class ServiceType extends PropertyBag {
}
