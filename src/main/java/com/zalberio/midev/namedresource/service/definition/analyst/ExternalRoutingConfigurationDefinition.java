/*
 * Describes an external routing service as a named resource. The creator fixes url, auth and
 * deployment. The database list, default database, traffic flag, distance and time boundaries and
 * options are filled by setters afterwards. setDefaultDatabase and setDatabases share the database
 * list, so the final list depends on which of them runs last.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.IResourceDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.routing.Database;
import com.zalberio.midev.namedresource.service.definition.analyst.routing.DefaultTravelDistanceBoundary;
import com.zalberio.midev.namedresource.service.definition.analyst.routing.DefaultTravelTimeBoundary;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

/**
 * Pojo object extending all options for external routing service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(
    { "namedResourceType", "url", "auth", "deployment", "historicTrafficTimeBucket",
            "defaultDatabase", "databases", "defaultTravelDistanceBoundary",
            "defaultTravelTimeBoundary", "options" })
public final class ExternalRoutingConfigurationDefinition implements IResourceDefinition
{
    private final String m_url;
    private final AbstractAuthentication m_auth;
    private final String m_deployment;
    private String m_defaultDatabase;
    private List<Database> m_databases;
    private List<Option> m_options;
    private boolean m_historicTrafficTimeBucket;
    // Both boundary fields start as default instances and their setters reject null, so their
    // getters never return null.
    private DefaultTravelDistanceBoundary m_defaultTravelDistanceBoundary =
            new DefaultTravelDistanceBoundary();

    private DefaultTravelTimeBoundary m_defaultTravelTimeBoundary =
            new DefaultTravelTimeBoundary();

    @JsonCreator
    public ExternalRoutingConfigurationDefinition(
            @JsonProperty(value = "url", required = true) String url,
            @JsonProperty(value = "auth", required = true) AbstractAuthentication auth,
            @JsonProperty(value = "deployment", required = true) String deployment)
    {
        // url and deployment are checked before auth, and all checks run before any field is
        // assigned.
        ArgumentValidator.assertNotEmptyString("url", url);
        ArgumentValidator.assertNotEmptyString("deployment", deployment);
        ArgumentValidator.assertNotNullReference("auth", auth);

        m_url = url;
        m_auth = auth;
        m_deployment = deployment;
    }

    public List<Database> getDatabases()
    {
        return m_databases;
    }

    // Null throws NullPointerException, but an empty list is accepted and stored by reference.
    public void setDatabases(List<Database> databases)
    {
        m_databases = Objects.requireNonNull(databases, "databases");
    }

    public String getDefaultDatabase()
    {
        return m_defaultDatabase;
    }

    // After storing the default name, an absent or empty database list is replaced with a
    // one-element list built from that name. For example, with no list set, "main" yields
    // databases [Database("main")]. With a list already holding two entries, the list is left
    // alone, and the default need not appear in it. The generated list comes from
    // Collections.singletonList, so it cannot be changed in place, and a later setDatabases call
    // replaces it.
    public void setDefaultDatabase(String defaultDatabase)
    {
        ArgumentValidator.assertNotEmptyString("defaultDatabase", defaultDatabase);
        m_defaultDatabase = defaultDatabase;

        if (CollectionUtils.isEmpty(m_databases))
        {
            m_databases = Collections.singletonList(new Database(defaultDatabase));
        }
    }

    public DefaultTravelDistanceBoundary getDefaultTravelDistanceBoundary()
    {
        return m_defaultTravelDistanceBoundary;
    }

    public void setDefaultTravelDistanceBoundary(
            DefaultTravelDistanceBoundary defaultTravelDistanceBoundary)
    {
        m_defaultTravelDistanceBoundary =
                Objects.requireNonNull(defaultTravelDistanceBoundary, "defaultTravelDistanceBoundary");
    }

    public DefaultTravelTimeBoundary getDefaultTravelTimeBoundary()
    {
        return m_defaultTravelTimeBoundary;
    }

    public void setDefaultTravelTimeBoundary(DefaultTravelTimeBoundary defaultTravelTimeBoundary)
    {
        m_defaultTravelTimeBoundary =
                Objects.requireNonNull(defaultTravelTimeBoundary, "defaultTravelTimeBoundary");
    }

    public List<Option> getOptions()
    {
        return m_options;
    }

    // Stored by reference; null is accepted.
    public void setOptions(List<Option> options)
    {
        m_options = options;
    }

    public String getUrl()
    {
        return m_url;
    }

    public AbstractAuthentication getAuth()
    {
        return m_auth;
    }

    public String getDeployment()
    {
        return m_deployment;
    }

    // Boxes the primitive flag, so the result is never null and is false until set.
    public Boolean isHistoricTrafficTimeBucket()
    {
        return m_historicTrafficTimeBucket;
    }

    public void setHistoricTrafficTimeBucket(boolean historicTrafficTimeBucket)
    {
        m_historicTrafficTimeBucket = historicTrafficTimeBucket;
    }

    @Override
    public NamedResourceType getNamedResourceType()
    {
        return NamedResourceType.NAMED_EXTERNAL_ROUTING_CONFIGURATION;
    }
}
