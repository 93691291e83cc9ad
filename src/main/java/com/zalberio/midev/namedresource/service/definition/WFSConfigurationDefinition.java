/*
 * Wraps a WFS Configuration so Jackson sees the Service's fields and the namespace list as flat
 * top-level properties. Each shortcut accessor reads or writes the wrapped Configuration or its
 * Service directly; nothing is cached here. The constructors make sure a Service exists before any
 * shortcut accessor runs. The keyword and namespace getters attach an empty list holder when none
 * exists, so even a read can change the wrapped Configuration.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.service.wfs.configuration.Configuration;
import com.zalberio.midev.service.wfs.configuration.ContactInformation;
import com.zalberio.midev.service.wfs.configuration.KeywordList;
import com.zalberio.midev.service.wfs.configuration.Namespace;
import com.zalberio.midev.service.wfs.configuration.NamespaceList;
import com.zalberio.midev.service.wfs.configuration.Service;

import java.util.List;

/**
 * WFSConfigurationDefinition wraps MapInfo WFS configuration service and online resource classes to work with binding
 * and marshalling libraries, such as Jackson and JAXB
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WFSConfigurationDefinition implements IResourceDefinition {

    /**
     * With the one-argument constructor this is the caller's own Configuration object, so every
     * setter below writes straight into it and the caller sees those changes.
     */
    private final Configuration m_definition;


    public WFSConfigurationDefinition()
    {
        // Used by Jackson on read; it delegates so that an empty Configuration also gets its
        // Service filled in.
        this(new Configuration());
    }

    public WFSConfigurationDefinition(Configuration baseDef)
    {
        m_definition = baseDef;
        // make sure Service is not null
        if (m_definition.getService() == null) {
            Service service = new Service();
            m_definition.setService(service);
        }
    }

    // IResourceDefinition
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_WFS_CONFIGURATION;
    }

    // Specific features
    @JsonIgnore
    public Configuration getConfiguration()
    {
        // Excluded from JSON by @JsonIgnore above, so the Configuration's data appears only
        // through the shortcut properties and is not written twice.
        return m_definition;
    }

    // Shortcut getters
    public String getTitle() { return m_definition.getService().getTitle(); }
    public void setTitle(String title) { m_definition.getService().setTitle(title); }

    public String getAbstract() { return m_definition.getService().getAbstract(); }
    public void setAbstract(String abstractDescription) { m_definition.getService().setAbstract(abstractDescription); }

    public List<String> getKeywords() {
        KeywordList keywordList = m_definition.getService().getKeywordList();
        // A missing KeywordList is created and attached here, so the list returned is never null
        // and belongs to the wrapped Service.
        if (keywordList == null) {
            keywordList = new KeywordList();
            m_definition.getService().setKeywordList(keywordList);
        }
        return keywordList.getKeyword();
    }
    public void setKeywords(List<String> keywords) {
        // A new KeywordList replaces the old one every time, so earlier keywords are dropped
        // rather than merged.
        KeywordList kList = new KeywordList();
        // Null or empty input leaves an empty KeywordList in place instead of null; otherwise the
        // caller's elements are added into the new holder rather than keeping the caller's list
        // object.
        if (keywords != null && !keywords.isEmpty()) {
            kList.getKeyword().addAll(keywords);
        }
        m_definition.getService().setKeywordList(kList);
    }

    public String getOnlineResource() { return m_definition.getService().getOnlineResource(); }
    public void setOnlineResource(String onlineResource) { m_definition.getService().setOnlineResource(onlineResource); }

    public ContactInformation getContactInformation() { return m_definition.getService().getContactInformation(); }
    public void setContactInformation(ContactInformation contactInformation) { m_definition.getService().setContactInformation(contactInformation); }

    public String getFees() { return m_definition.getService().getFees(); }
    public void setFees(String fees) { m_definition.getService().setFees(fees); }

    public String getAccessConstraints() { return m_definition.getService().getAccessConstraints(); }
    public void setAccessConstraints(String accessConstraints) { m_definition.getService().setAccessConstraints(accessConstraints); }

    public Long getMaximumFeatures() { return m_definition.getService().getMaximumFeatures(); }
    public void setMaximumFeatures(Long maximumFeatures) { m_definition.getService().setMaximumFeatures(maximumFeatures); }

    public List<Namespace> getNamespaces() {
        NamespaceList namespaceList = m_definition.getNamespaceList();
        // Same lazy creation as for keywords: the first read attaches an empty NamespaceList to
        // the Configuration.
        if (namespaceList == null) {
            namespaceList = new NamespaceList();
            m_definition.setNamespaceList(namespaceList);
        }
        return namespaceList.getNamespace();
    }
    public void setNamespaces(List<Namespace> namespaces) {
        // Replaces the whole NamespaceList; for example, passing null leaves an empty list, not
        // the previous namespaces.
        NamespaceList namespaceList = new NamespaceList();
        if (namespaces != null && !namespaces.isEmpty()) {
            namespaceList.getNamespace().addAll(namespaces);
        }
        m_definition.setNamespaceList(namespaceList);
    }
}
