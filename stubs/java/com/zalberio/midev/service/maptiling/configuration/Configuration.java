// Small working replacement of the platform's map tiling configuration bean: cache and bounds per coordinate system.
package com.zalberio.midev.service.maptiling.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/** Configuration of map tiling: the tile cache and the bounds of each coordinate system. */
public class Configuration implements Serializable {

    @XmlElement(name = "Cache")
    private CacheType m_cache;
    @XmlElement(name = "SrsBoundsList")
    private SrsBoundsListType m_srsBoundsList;

    public void setCache(CacheType cache) {
        m_cache = cache;
    }

    public void setSrsBoundsList(SrsBoundsListType srsBoundsList) {
        m_srsBoundsList = srsBoundsList;
    }
}
