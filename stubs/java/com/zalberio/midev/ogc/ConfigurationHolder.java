// Plain stand-in for the platform's service configurations' common part: they only hold the bean, no request is answered.
package com.zalberio.midev.ogc;

import java.io.Serializable;

/**
 * A service configuration (WFS, WMS, WMTS, map tiling): the holder of its configuration bean.
 *
 * @param <C> the type of the configuration bean
 */
public abstract class ConfigurationHolder<C> implements Serializable {

    private final C m_configuration;

    /** @param configuration the configuration bean, kept by reference */
    protected ConfigurationHolder(C configuration) {
        m_configuration = configuration;
    }

    /** @return the configuration bean */
    public C getConfiguration() {
        return m_configuration;
    }
}
