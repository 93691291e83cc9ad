// Plain stand-in for the platform's image cache settings: no field of it is named by the callers.
package com.zalberio.midev.mapping.configuration;

import com.zalberio.midev.ogc.PropertyBag;

/** Image cache settings of the mapping service, kept as free name/value pairs. */
public class ImageCacheConfig extends PropertyBag {
}
