/*
 * Exposes a WMTS Configuration as a named resource, reading and writing its OGC, service and cache
 * sections directly on the wrapped object. It extends a class of the same simple name from another
 * package, so that parent must be fully qualified.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.ogc.ows.v1_1_0.OGCType;
import com.zalberio.midev.ogc.service.v1_0_0.ServiceType;
import com.zalberio.midev.service.wmts.configuration.CacheType;
import com.zalberio.midev.service.wmts.configuration.Configuration;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class WMTSConfigurationDefinition extends com.zalberio.midev.wmts.config.WMTSConfigurationDefinition
	implements IResourceDefinition
{

    /**
     * getConfiguration returns this same instance, so edits through the setters below are visible
     * there.
     */
    private Configuration m_definition;

	public WMTSConfigurationDefinition()
	{
		m_definition = new Configuration();
	}

	public WMTSConfigurationDefinition(Configuration baseDef)
    {
        // Stored as given; a null baseDef makes every accessor below throw.
        m_definition = baseDef;
    }

	@Override
	public NamedResourceType getNamedResourceType()
	{
		// Fixed tag identifying this definition as a WMTS configuration among named resource
		// types.
		return NamedResourceType.NAMED_WMTS_CONFIGURATION;
	}

    public Configuration getConfiguration() {
        return m_definition;
    }

    public OGCType getOgcType() {
        return m_definition.getOGC();
    }

    public void setOgcType(OGCType ogcType) {
        m_definition.setOGC(ogcType);
    }

    public ServiceType getService() {
        return m_definition.getService();
    }

    public void setService(ServiceType service) {
        m_definition.setService(service);
    }

    public CacheType getCache() {
        return m_definition.getCache();
    }

    public void setCache(CacheType cache) {
        m_definition.setCache(cache);
    }
}
