// Small working replacement of the platform's WMTS configuration bean: OGC section, service and cache.
package com.zalberio.midev.service.wmts.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

import com.zalberio.midev.ogc.ows.v1_1_0.OGCType;
import com.zalberio.midev.ogc.service.v1_0_0.ServiceType;

/** Configuration of a WMTS service. */
public class Configuration implements Serializable {

    @XmlElement(name = "OGC")
    private OGCType m_ogc;
    @XmlElement(name = "Service")
    private ServiceType m_service;
    @XmlElement(name = "Cache")
    private CacheType m_cache;

    public OGCType getOGC() {
        return m_ogc;
    }

    public void setOGC(OGCType ogc) {
        m_ogc = ogc;
    }

    public ServiceType getService() {
        return m_service;
    }

    public void setService(ServiceType service) {
        m_service = service;
    }

    public CacheType getCache() {
        return m_cache;
    }

    public void setCache(CacheType cache) {
        m_cache = cache;
    }
}
