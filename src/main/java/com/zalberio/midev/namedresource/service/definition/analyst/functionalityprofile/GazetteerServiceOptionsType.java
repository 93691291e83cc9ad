package com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Specifies the gazetteer service.
 */
public enum GazetteerServiceOptionsType
{
    /**
     * Bing gazetteer.
     */
	@JsonProperty("bing")
    BING,
    
    /**
     * GGM gazetteer.
     */
	@JsonProperty("ggm")
    GGM,
    
    /**
     * EGM gazetteer.
     */
	@JsonProperty("egm")
    EGM,
    
    /**
     * LIAPI gazetteer.
     */
	@JsonProperty("liapi")
    LIAPI,
    
    /**
     * Locate gazetteer.
     */
	@JsonProperty("locate")
    LOCATE

}
