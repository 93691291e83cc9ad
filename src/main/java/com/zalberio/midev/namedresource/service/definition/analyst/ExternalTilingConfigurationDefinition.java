/*
 * Describes an external image or vector tile source as a named resource. The creator fixes the
 * tile scheme, the zero-based and CORS flags, url, extents and tile options. tileOptions is
 * decoded as ExternalImageTileOptions or ExternalVectorTileOptions from its "type" key. Max zoom
 * and URL subdomains are optional and set afterwards, and NON_NULL leaves either out of the output
 * while it is unset.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.IResourceDefinition;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Pojo object which collects all options for external vector and image tilings which can be done.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
{ "namedResourceType", "tileScheme", "zeroBased", "corsEnabled", "maxZoom", "url",
        "urlSubDomains", "tileOptions", "extents" })
public final class ExternalTilingConfigurationDefinition implements IResourceDefinition
{
    private final TileSchemeType m_tileScheme;
    private final boolean m_zeroBased;
    private final boolean m_corsEnabled;
    private final String m_url;
    private Short m_maxZoom;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private List<String> m_urlSubDomains;
    private AbstractTileOptions m_tileOptions;
    private Extents m_extents;

    @JsonCreator
    public ExternalTilingConfigurationDefinition(
            @JsonProperty(value = "tileScheme", required = true) String tileScheme,
            @JsonProperty(value = "zeroBased", required = true) boolean zeroBased,
            @JsonProperty(value = "corsEnabled", required = true) boolean corsEnabled,
            @JsonProperty(value = "url", required = true) String url,
            @JsonProperty(value = "extents", required = true) Extents extents,
            @JsonProperty(value = "tileOptions", required = true) AbstractTileOptions tileOptions)
    {
        // Only url and tileScheme are validated; extents and tileOptions are stored as given.
        ArgumentValidator.assertNotEmptyString("url", url);
        ArgumentValidator.assertNotEmptyString("tileScheme", tileScheme);

        // The scheme string is checked for emptiness first and only then converted through
        // TileSchemeType.fromValue.
        m_tileScheme = TileSchemeType.fromValue(tileScheme);
        m_zeroBased = zeroBased;
        m_corsEnabled = corsEnabled;
        m_url = url;
        m_tileOptions = tileOptions;
        m_extents = extents;

    }

    public TileSchemeType getTileScheme()
    {
        return m_tileScheme;
    }

    public boolean isZeroBased()
    {
        return m_zeroBased;
    }

    public boolean isCorsEnabled()
    {
        return m_corsEnabled;
    }

    public String getUrl()
    {
        return m_url;
    }

    public List<String> getUrlSubDomains()
    {
        return m_urlSubDomains;
    }

    // A null or empty list is ignored and the previous value kept, so once subdomains are set they
    // cannot be cleared here. Setting ["a", "b"] and then an empty list still leaves ["a", "b"].
    // The list is stored by reference.
    public void setUrlSubDomains(List<String> urlSubDomains)
    {
        if (CollectionUtils.isNotEmpty(urlSubDomains))
        {
            m_urlSubDomains = urlSubDomains;
        }
    }

    public AbstractTileOptions getTileOptions()
    {
        return m_tileOptions;
    }

    public Extents getExtents()
    {
        return m_extents;
    }

    public Short getMaxZoom()
    {
        return m_maxZoom;
    }

    // Null is accepted and clears the value; the comparison unboxes only after the null test. Any
    // value of 2 or less throws IllegalArgumentException, so 2 is rejected and 3 is stored.
    public void setMaxZoom(Short maxZoom)
    {
        if (maxZoom != null && maxZoom <= 2)
        {
            throw new IllegalArgumentException("maxZoom should be greater then minZoom(2)");
        }

        m_maxZoom = maxZoom;
    }

    @Override
    public NamedResourceType getNamedResourceType()
    {
        return NamedResourceType.NAMED_EXTERNAL_TILING_CONFIGURATION;
    }
}
