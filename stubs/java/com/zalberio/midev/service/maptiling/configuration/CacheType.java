// Small working replacement of the platform's map tiling configuration bean: the tile cache.
package com.zalberio.midev.service.maptiling.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/** Tile cache settings: whether it is on, and its properties. */
public class CacheType implements Serializable {

    @XmlElement(name = "Enabled")
    private boolean m_enabled;
    @XmlElement(name = "Property")
    private List<Property> m_properties = new ArrayList<>();

    public void setEnabled(boolean enabled) {
        m_enabled = enabled;
    }

    /** @return the live list of properties */
    public List<Property> getProperty() {
        return m_properties;
    }
}
