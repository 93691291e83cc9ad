/*
 * Lets a LabelSource be stored on its own as a named resource of type NAMED_FEATURE_LABEL_SOURCE.
 * It adds no fields of its own, and Jackson ignores unknown JSON fields.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.label.LabelSource;

@JsonIgnoreProperties (ignoreUnknown=true)
public final class FeatureLabelSourceDefinition extends LabelSource implements IResourceDefinition {

    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_FEATURE_LABEL_SOURCE; 
    }
    
}
