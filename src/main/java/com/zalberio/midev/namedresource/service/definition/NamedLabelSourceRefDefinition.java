/*
 * A LabelSource that adds a resource ID string. Unlike FeatureLabelSourceDefinition it does not
 * implement IResourceDefinition, so it reports no named resource type of its own.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.label.LabelSource;

@JsonIgnoreProperties (ignoreUnknown=true)
public class NamedLabelSourceRefDefinition extends LabelSource {

    private String m_resourceId;
    
    
    /**
     * @return the resourceId
     */
    public String getResourceId() {
        return m_resourceId;
    }

    /**
     * @param resourceId the resourceId to set
     */
    public void setResourceId(String resourceId) {
        m_resourceId = resourceId;
    }

}
