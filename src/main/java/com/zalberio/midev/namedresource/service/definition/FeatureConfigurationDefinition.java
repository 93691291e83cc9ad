/*
 * Holds a feature configuration, a single maximum-features limit, as a named resource. It is
 * filled either by Jackson through the no-argument constructor and setter, or by copying from
 * another IFeatureConfiguration.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.feature.configuration.IFeatureConfiguration;
import com.zalberio.midev.namedresource.service.NamedResourceType;

/**
 * Definition for holding feature configurations.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FeatureConfigurationDefinition implements IResourceDefinition, IFeatureConfiguration {

    /**
     * Stays 0 when the no-argument constructor is used and no value is set afterwards.
     */
    private long m_maximumFeatures;

    public FeatureConfigurationDefinition() {
        
    }
    
    /**
     * Copies the limit from baseDef; a null baseDef throws NullPointerException.
     */
    public FeatureConfigurationDefinition(IFeatureConfiguration baseDef) {
        m_maximumFeatures = baseDef.getMaximumFeatures();
    }

    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_FEATURE_CONFIGURATION;
    }

    @Override
    public long getMaximumFeatures() {
        return m_maximumFeatures;
    }
    
    public void setMaximumFeatures(long val) {
        m_maximumFeatures = val;
    }

}
