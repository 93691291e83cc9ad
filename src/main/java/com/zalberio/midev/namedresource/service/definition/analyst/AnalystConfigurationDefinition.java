/*
 * Wraps one Configuration object as the named analyst-configuration resource. The JSON creator
 * builds a fresh Configuration from the three required fields, while the second constructor adopts
 * an existing one. Every accessor reads or writes straight through that single Configuration. It
 * is therefore state shared with any caller holding the result of getConfiguration, and changes
 * made on either side show on the other. Google map credentials are converted between the
 * GoogleMapAuth and GoogleMapAuthType types in both directions rather than passed through.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.analyst.configuration.GoogleMapAuth;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.IResourceDefinition;
import com.zalberio.midev.service.analyst.configuration.Configuration;
import com.zalberio.midev.service.analyst.configuration.GoogleMapAuthType;
import com.zalberio.midev.util.ArgumentValidator;

import org.apache.commons.lang3.StringUtils;

/**
 * Analyst Configuration - Dedicated object for interaction with analyst resources.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class AnalystConfigurationDefinition implements IResourceDefinition
{
    private final Configuration m_config;

    @JsonCreator
    public AnalystConfigurationDefinition(
            @JsonProperty(value = "url", required = true) String url,
            @JsonProperty(value = "locatorServiceUrl", required = true) String locatorServiceUrl,
            @JsonProperty(value = "apiKey", required = true) String apiKey)
    {
        // All three values are validated before the Configuration is created, so a rejected
        // argument leaves nothing half built.
        ArgumentValidator.assertNotEmptyString("url", url);
        ArgumentValidator.assertNotEmptyString("locatorServiceUrl", locatorServiceUrl);
        ArgumentValidator.assertNotEmptyString("apiKey", apiKey);

        m_config = new Configuration();
        m_config.setUrl(url);
        m_config.setLocatorServiceUrl(locatorServiceUrl);
        m_config.setAPIKey(apiKey);
    }

    /**
     * Adopts the given Configuration by reference without validation; it must not be null, because
     * every accessor dereferences it.
     */
    public AnalystConfigurationDefinition(Configuration configuration)
    {
        m_config = configuration;
    }

    public Configuration getConfiguration()
    {
        return m_config;
    }

    @Override
    public NamedResourceType getNamedResourceType()
    {
        return NamedResourceType.NAMED_ANALYST_CONFIGURATION;
    }

    public short getSessionTimeout()
    {
        return m_config.getSessionTimeout();
    }

    public void setSessionTimeout(short sessionTimeout)
    {
        // The range check runs before the write, so a rejected timeout never reaches the
        // configuration.
        ArgumentValidator.assertNotOutOfRangeStrictMinimum("sessionTimeout", sessionTimeout, 0.0);
        m_config.setSessionTimeout(sessionTimeout);
    }

    public boolean isRetainViewOnProjectSwitch()
    {
        return m_config.isRetainViewOnProjectSwitch();
    }

    public void setRetainViewOnProjectSwitch(boolean retainViewOnProjectSwitch)
    {
        m_config.setRetainViewOnProjectSwitch(retainViewOnProjectSwitch);
    }

    public String getDefaultBrand()
    {
        return m_config.getDefaultBrand();
    }

    public void setDefaultBrand(String defaultBrand)
    {
        m_config.setDefaultBrand(defaultBrand);
    }

    public String getUrl()
    {
        return m_config.getUrl();
    }

    public String getAPIKey()
    {
        return m_config.getAPIKey();
    }

    public String getLocatorServiceUrl()
    {
        return m_config.getLocatorServiceUrl();
    }

    public String getCustomHelpLink()
    {
        return m_config.getCustomHelpLink();
    }

    public void setCustomHelpLink(String customHelpLink)
    {
        m_config.setCustomHelpLink(customHelpLink);
    }

    /**
     * Builds a new GoogleMapAuth on each call from the stored client id and key, or returns null
     * when no Google auth has been set.
     */
    public GoogleMapAuth getGoogleMapAuth()
    {
        GoogleMapAuthType googleAuth = m_config.getGoogleMapAuth();
        if (googleAuth == null)
        {
            return null;
        }

        GoogleMapAuth auth = new GoogleMapAuth();
        auth.setClientId(googleAuth.getClientID());
        auth.setApiKey(googleAuth.getAPIKey());

        return auth;
    }

    /**
     * At least one of apiKey or clientId must be non-empty, and StringUtils.isEmpty treats null
     * and "" alike. For example, apiKey "k" with a null clientId is stored as is, while both null
     * or empty throws NullPointerException before the stored auth is touched. A null argument also
     * throws, on the first getter call.
     */
    public void setGoogleMapAuth(GoogleMapAuth googleMapAuth)
    {
        if (StringUtils.isEmpty(googleMapAuth.getApiKey())
                && StringUtils.isEmpty(googleMapAuth.getClientId()))
        {
            throw new NullPointerException("clientId or apiKey");
        }

        GoogleMapAuthType auth = new GoogleMapAuthType();
        auth.setAPIKey(googleMapAuth.getApiKey());
        auth.setClientID(googleMapAuth.getClientId());

        m_config.setGoogleMapAuth(auth);
    }
}
