package com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The JSON names "disable", "attribute_only" and "enable" are what gets persisted; ATTRIBUTE_ONLY
 * allows attribute edits but not geometry edits.
 */
public enum TableEditingOptionsType {
    
    // Disable the ability to edit in the table windows.
	@JsonProperty("disable")
    DISABLE,
    
    // Disable the ability to edit geometry in the table window.
	@JsonProperty("attribute_only")
    ATTRIBUTE_ONLY,
    
    // Enable the ability to edit in the table window.
	@JsonProperty("enable")
    ENABLE

}
