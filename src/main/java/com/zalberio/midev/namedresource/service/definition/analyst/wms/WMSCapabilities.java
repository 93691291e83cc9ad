package com.zalberio.midev.namedresource.service.definition.analyst.wms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

/**
 * Identifies the URL used to access information about capabilities of the WMS. The URL can reference the WMS source
 * directly or a service that acts as proxy to the WMS source.
 */
public final class WMSCapabilities implements Serializable {

    private final String m_url;
    private String m_format;

    /**
     *  Creates a WMS Capabilities
     * 	@param url The URL that identifies the WMS or a service acting as proxy to the WMS.
     * 	@throws IllegalArgumentException if parameters are null or empty.
     */
    public @JsonCreator WMSCapabilities(
        @JsonProperty(value = "url", required = true)String url) {
            // Only the URL is required; the format is optional and stays null until setFormat is
            // called.
            ArgumentValidator.assertNotEmptyString("capabilities url", url);
            m_url = url;
    }

    /**
     *  Specifies the format in which the service defined by the URL returns
     *  information on the WMS capabilities.
     *
     * 	@param format MIME type. No checks for valid MIME type
     */
    public void setFormat(String format) {
        // Any string, including null, is accepted because the value is not validated.
        m_format = format;
    }

    /**
     * Returns the URL that identifies the WMS or a service acting as proxy to the WMS.
     *
     * @return The URL to the WMS.
     */
    public String getUrl() {
        return m_url;
    }

    /**
     * Returns the format used to return the GetCapabilities response
     *
     * @return The MIME type of the format of the GetCapabilities response. No checks for valid MIME type.
     */
    public String getFormat() {
        return m_format;
    }
}
