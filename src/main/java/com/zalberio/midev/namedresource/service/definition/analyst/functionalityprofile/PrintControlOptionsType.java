package com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Each constant is serialized under the lowercase name in its JsonProperty annotation, so renaming
 * a constant does not change the stored value, but changing an annotation does.
 */
public enum PrintControlOptionsType {
    
    // Disable the print control.
	@JsonProperty("disable")
    DISABLE,
    
    // Enables the print scaling control.
	@JsonProperty("enable_print_scaling")
    ENABLE_PRINT_SCALING,
    
    // Enables the print control.
	@JsonProperty("enable")
    ENABLE

}
