// Small working replacement of the platform's mapping configuration.
package com.zalberio.midev.mapping.configuration;

import java.io.Serializable;

/** Settings of the mapping service. */
public interface IMappingConfiguration extends Serializable {

    /** @return the map resolution, or null */
    Integer getMapResolution();

    /** @return the image cache settings, or null */
    ImageCacheConfig getImageCache();
}
