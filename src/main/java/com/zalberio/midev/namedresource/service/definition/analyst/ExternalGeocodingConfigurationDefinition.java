/*
 * Describes an external geocoding service as a named resource. The creator fixes url, auth,
 * service type and deployment, and auth is decoded as BasicAuth, OAuth2 or URIAuth from its "type"
 * key. The optional geocodeUrl, api and options stay null until their setters run. Jackson calls
 * those setters after the creator when the matching keys are present.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.analyst.resource.geocoding.GeocodingServiceType;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.IResourceDefinition;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.List;

/**
 * Unknown JSON keys are skipped on input; output keys follow the listed order, with
 * namedResourceType taken from its getter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(
        { "namedResourceType", "url", "api", "geocodeUrl", "auth", "deployment", "serviceType",
                "options" })
public final class ExternalGeocodingConfigurationDefinition implements IResourceDefinition
{
    private final String m_url;
    private String m_geocodeUrl;
    private final AbstractAuthentication m_auth;
    private final String m_deployment;
    private List<Option> m_options;
    private final GeocodingServiceType m_serviceType;
    private String m_api;

    @JsonCreator
    public ExternalGeocodingConfigurationDefinition(
            @JsonProperty(value = "url", required = true) String url,
            @JsonProperty(value = "auth", required = true) AbstractAuthentication auth,
            @JsonProperty(value = "serviceType", required = true) GeocodingServiceType serviceType,
            @JsonProperty(value = "deployment", required = true) String deployment)
    {
        // Checks run in argument order and throw before any field is assigned.
        ArgumentValidator.assertNotEmptyString("url", url);
        ArgumentValidator.assertNotNullReference("auth", auth);
        ArgumentValidator.assertNotNullReference("serviceType", serviceType);
        ArgumentValidator.assertNotEmptyString("deployment", deployment);

        m_url = url;
        m_auth = auth;
        m_serviceType = serviceType;
        m_deployment = deployment;
    }

    public List<Option> getOptions()
    {
        return m_options;
    }

    // Stores the caller's list reference directly; null is accepted and is then returned by
    // getOptions.
    public void setOptions(List<Option> options)
    {
        m_options = options;
    }

    public String getUrl()
    {
        return m_url;
    }

    public AbstractAuthentication getAuth()
    {
        return m_auth;
    }

    public String getDeployment()
    {
        return m_deployment;
    }

    public GeocodingServiceType getServiceType()
    {
        return m_serviceType;
    }

    public String getGeocodeUrl()
    {
        return m_geocodeUrl;
    }

    public String getApi()
    {
        return m_api;
    }

    // An empty value is rejected by the check, so api cannot be cleared through this setter.
    public void setApi(String api)
    {
        ArgumentValidator.assertNotEmptyString("api", api);
        m_api = api;
    }

    // Same rule as setApi: geocodeUrl is checked for emptiness before it is stored.
    public void setGeocodeUrl(String geocodeUrl)
    {
        ArgumentValidator.assertNotEmptyString("geocodeUrl", geocodeUrl);
        m_geocodeUrl = geocodeUrl;
    }

    @Override
    public NamedResourceType getNamedResourceType()
    {
        return NamedResourceType.NAMED_EXTERNAL_GEOCODING_CONFIGURATION;
    }
}
