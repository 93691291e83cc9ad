// Plain stand-in for the Analyst client's ExternalRoutingConfiguration: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.routing;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.BasicAuth;
import com.zalberio.midev.analyst.resource.DeploymentType;
import com.zalberio.midev.analyst.resource.IAuthentication;
import com.zalberio.midev.analyst.resource.OAuth2;
import com.zalberio.midev.analyst.resource.Option;
import com.zalberio.midev.analyst.resource.URIAuth;

/**
 * Connection to an external routing service.
 */
@XmlType(name = "AnalystExternalRoutingConfiguration")
public class ExternalRoutingConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "url")
    private String m_url;
    @XmlElements({
            @XmlElement(name = "BasicAuth", type = BasicAuth.class),
            @XmlElement(name = "OAuth2", type = OAuth2.class),
            @XmlElement(name = "URIAuth", type = URIAuth.class)})
    private IAuthentication m_auth;
    @XmlAttribute(name = "deployment")
    private DeploymentType m_deployment;
    @XmlAttribute(name = "defaultDatabase")
    private String m_defaultDatabase;
    @XmlElement(name = "Database")
    private List<Database> m_databases;
    @XmlElement(name = "DefaultTravelDistanceBoundary")
    private DefaultTravelDistanceBoundary m_defaultTravelDistanceBoundary;
    @XmlElement(name = "DefaultTravelTimeBoundary")
    private DefaultTravelTimeBoundary m_defaultTravelTimeBoundary;
    @XmlAttribute(name = "historicTrafficTimeBucket")
    private Boolean m_historicTrafficTimeBucket;
    @XmlElement(name = "Option")
    private List<Option> m_options;

    private ExternalRoutingConfiguration() {
    }

    public ExternalRoutingConfiguration(String url, IAuthentication auth, DeploymentType deployment) {
        m_url = url;
        m_auth = auth;
        m_deployment = deployment;
    }

    public void setDefaultDatabase(String defaultDatabase) {
        m_defaultDatabase = defaultDatabase;
    }

    public void setDatabases(List<Database> databases) {
        m_databases = databases;
    }

    public void setDefaultTravelDistanceBoundary(DefaultTravelDistanceBoundary defaultTravelDistanceBoundary) {
        m_defaultTravelDistanceBoundary = defaultTravelDistanceBoundary;
    }

    public void setDefaultTravelTimeBoundary(DefaultTravelTimeBoundary defaultTravelTimeBoundary) {
        m_defaultTravelTimeBoundary = defaultTravelTimeBoundary;
    }

    public void setHistoricTrafficTimeBucket(Boolean historicTrafficTimeBucket) {
        m_historicTrafficTimeBucket = historicTrafficTimeBucket;
    }

    public void setOptions(List<Option> options) {
        m_options = options;
    }
}
