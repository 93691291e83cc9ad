package com.zalberio.midev.namedresource.service.definition.analyst.wms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

/**
 * Identifies the URL used to access information about a single feature in the WMS. The URL can reference the WMS source
 * directly or a service that acts as proxy to the WMS source.
 */
public final class WMSFeatureInfo implements Serializable {

    private final String m_url;
    private final String m_format;
    /**
     * Optional, so it is null unless setExceptionFormat is called; unlike url and format it is
     * never validated.
     */
    private String m_exceptionFormat;

    /**
     *	Creates a WMSFeatureInfo
     * 	@param url The URL that identifies the WMS or a service acting as proxy to the WMS.
     * 	@param format MIME type of the format in which the service defined by the URL returns
     * 	information on feature information.
     * 	@throws IllegalArgumentException if parameters are null or empty.
     */
    public @JsonCreator WMSFeatureInfo(
        @JsonProperty(value = "url", required = true)String url,
        @JsonProperty(value = "format", required = true)String format){
            // Both checks run before any field is assigned, so a rejected argument leaves no
            // partly built object.
            ArgumentValidator.assertNotEmptyString("featureInfo url", url);
            ArgumentValidator.assertNotEmptyString("featureInfo format", format);
            m_url = url;
            m_format = format;
    }

    /**
     * Returns the URL that identifies the WMS or a service acting as proxy to the WMS.
     * @return The URL to the service.
     */
    public String getUrl() {
        return m_url;
    }

    /**
     * Returns the MIME type of the format in which the service defined by the URL returns
     * information on feature information.
     *
     * @return The MIME type of the format
     */
    public String getFormat() {
        return m_format;
    }

    /**
     * Returns the MIME type of the format in which the service defined by the URL returns
     * information on errors occurred at the FeatureInfo service.
     *
     * @return The MIME type of the format
     */
    public String getExceptionFormat() {
        return m_exceptionFormat;
    }

    /**
     * Sets the MIME type of the format in which the service defined by the URL returns
     * information on errors.
     *
     * @param exceptionFormat the MIME type
     */
    public void setExceptionFormat(String exceptionFormat) {
        // Accepts null or empty values without checks.
        m_exceptionFormat = exceptionFormat;
    }
}
