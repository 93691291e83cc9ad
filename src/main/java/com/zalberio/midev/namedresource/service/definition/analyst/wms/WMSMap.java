package com.zalberio.midev.namedresource.service.definition.analyst.wms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;
import java.util.List;

/**
 * Identifies the URL used to access the default map image in the WMS. The URL can reference the WMS source
 * directly or a service that acts as proxy to the WMS source.
 */
public final class WMSMap implements Serializable {

    /**
     * imageSize is an int, so an absent JSON value would fail the required check instead of
     * defaulting; any value, including negative, is accepted.
     */
    private final int m_imageSize;
    private final String m_url;
    private final String m_format;
    private String m_exceptionFormat;
    /**
     * Defaults to false, so tiled requests are made unless single-image mode is set.
     */
    private boolean m_singleImage;
    private List<String> m_urlSubDomains;

    /**
     * Creates a WMS Map.
     *
     * @param imageSize The size in pixel by which the requested image should be increased
     * in width and height.
     * @param url The URL that identifies the WMS or a service acting as proxy to the WMS.
     * @param format MIME type of the format to use to request the map image from the WMS. No checks for valid MIME type
     *
     * @throws IllegalArgumentException if url or format is null or empty
     */
    public @JsonCreator WMSMap(
        @JsonProperty(value = "imageSize", required = true)int imageSize,
        @JsonProperty(value = "url", required = true) String url,
        @JsonProperty(value = "format", required = true) String format) {
            // The URL and format are checked before any field is assigned; imageSize has no check.
            ArgumentValidator.assertNotEmptyString("map url", url);
            ArgumentValidator.assertNotEmptyString("map format", format);
            m_url = url;
            m_format = format;
            m_imageSize = imageSize;
    }

    /**
     * Returns <code>true</code> if a single image will be requested from the WMS for this map
     * declaration and <code>false</code> otherwise.
     *
     * @return <code>true</code> if a single image will be requested from the WMS.
     */
    public boolean isSingleImage() {
        return m_singleImage;
    }

    /**
     *  Returns The URL that identifies the WMS or a service acting as proxy to the WMS.
     *
     *  @return The URL that identifies the WMS or a service acting as proxy to the WMS.
     */
    public  String getUrl() {
        return m_url;
    }

    /**
     *  Returns the size in pixel by which the requested image should be increased
     * in width and height.
     *
     * @return imageSize as pixel.
     */
    public int getImageSize() {
        return m_imageSize;
    }

    /**
     * Returns  the MIME type of the format to use to request the map image from the WMS.
     *
     * @return The mime type of the request image.
     */
    public  String getFormat() {
        return m_format;
    }

    /**
     * Returns  The MIME type of the format to use to request any exception information from the WMS.
     *
     * @return The mime type of the format.
     */
    public  String getExceptionFormat() {
        return m_exceptionFormat;
    }
    /**
     *  Returns a list of strings defining the URL sub domains. Null or empty lists are left out of
     *  the JSON output.
     *
     * @return A list of sub domains.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public List<String> getUrlSubDomains() {
        return m_urlSubDomains;
    }

    /**
     * Sets the MIME type of the format to use to request any exception information from the WMS.
     * @param exceptionFormat The mime type of the format.
     */
    public void setExceptionFormat(String exceptionFormat) {
        m_exceptionFormat = exceptionFormat;
    }
    /**
     * Sets whether a single image should be requested from the WMS for this map
     * declaration. Default is <code>false</code>.
     *
     * @param singleImage <code>true</code> if a single image will be requested from the WMS.
     */
    public void setSingleImage(boolean singleImage) {
        m_singleImage = singleImage;
    }

    /**
     * Sets the URL sub domains for accessing the WMS GetMap operation.
     *
     * @param urlSubDomains list of sub domains.
     */
    public void setUrlSubDomains(List<String> urlSubDomains) {
        // The caller's list is stored as given, with no copy, so later changes to it show through
        // the getter.
        m_urlSubDomains = urlSubDomains;
    }

}
