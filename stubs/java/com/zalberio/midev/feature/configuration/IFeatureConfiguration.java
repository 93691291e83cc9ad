// Small working replacement of the platform's feature configuration.
package com.zalberio.midev.feature.configuration;

import java.io.Serializable;

/** Settings of the feature service. */
public interface IFeatureConfiguration extends Serializable {

    /** @return the most features a query returns */
    long getMaximumFeatures();
}
