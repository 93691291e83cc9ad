// Plain stand-in for the platform's WMTS cache settings: no field of it is named by the callers.
package com.zalberio.midev.service.wmts.configuration;

import com.zalberio.midev.ogc.PropertyBag;

/** Cache settings of a WMTS service, kept as free name/value pairs. */
public class CacheType extends PropertyBag {
}
