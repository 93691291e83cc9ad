package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MetadataDefinition implements IResourceDefinition {

    /**
     * All fields default to null, including keywords; no empty list is supplied.
     */
    private String m_resourceId;
    private String m_description;
    /**
     * The list reference is stored as given, not copied.
     */
    private List<String> m_keywords;

    /**
     * @return the resourceId
     */
    public String getResourceId() {
        return m_resourceId;
    }

    /**
     * @param resourceId
     *            the resourceId to set
     */
    public void setResourceId(String resourceId) {
        m_resourceId = resourceId;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return m_description;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {
        m_description = description;
    }

    /**
     * @return the keywords
     */
    public List<String> getKeywords() {
        return m_keywords;
    }

    /**
     * @param keywords
     *            the keywords to set
     */
    public void setKeywords(List<String> keywords) {
        m_keywords = keywords;
    }

    /**
     * Always NAMED_RESOURCE_METADATA, whatever resource id is set.
     */
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_RESOURCE_METADATA;
    }

}
