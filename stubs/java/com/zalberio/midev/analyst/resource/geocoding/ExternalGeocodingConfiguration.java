// Plain stand-in for the Analyst client's ExternalGeocodingConfiguration: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.geocoding;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.APIType;
import com.zalberio.midev.analyst.resource.BasicAuth;
import com.zalberio.midev.analyst.resource.DeploymentType;
import com.zalberio.midev.analyst.resource.IAuthentication;
import com.zalberio.midev.analyst.resource.OAuth2;
import com.zalberio.midev.analyst.resource.Option;
import com.zalberio.midev.analyst.resource.URIAuth;

/**
 * Connection to an external geocoding service.
 */
@XmlType(name = "AnalystExternalGeocodingConfiguration")
public class ExternalGeocodingConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "serviceType")
    private GeocodingServiceType m_serviceType;
    @XmlAttribute(name = "url")
    private String m_url;
    @XmlAttribute(name = "deployment")
    private DeploymentType m_deployment;
    @XmlElements({
            @XmlElement(name = "BasicAuth", type = BasicAuth.class),
            @XmlElement(name = "OAuth2", type = OAuth2.class),
            @XmlElement(name = "URIAuth", type = URIAuth.class)})
    private IAuthentication m_auth;
    @XmlAttribute(name = "geocodeUrl")
    private String m_geocodeUrl;
    @XmlAttribute(name = "api")
    private APIType m_api;
    @XmlElement(name = "Option")
    private List<Option> m_optionList;

    private ExternalGeocodingConfiguration() {
    }

    public ExternalGeocodingConfiguration(GeocodingServiceType serviceType,
            String url,
            DeploymentType deployment,
            IAuthentication auth) {
        m_serviceType = serviceType;
        m_url = url;
        m_deployment = deployment;
        m_auth = auth;
    }

    public void setGeocodeUrl(String geocodeUrl) {
        m_geocodeUrl = geocodeUrl;
    }

    public void setApi(APIType api) {
        m_api = api;
    }

    public void setOptionList(List<Option> optionList) {
        m_optionList = optionList;
    }
}
