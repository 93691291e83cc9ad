/*
 * Builds a named external geocoding configuration from its definition. Credentials go through
 * AuthFactory, and only basic or OAuth2 results are accepted. The service type, URL, deployment
 * and authentication fill the constructor, while the geocode URL, API type and options are set
 * only when present.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import com.zalberio.midev.analyst.resource.APIType;
import com.zalberio.midev.analyst.resource.BasicAuth;
import com.zalberio.midev.analyst.resource.DeploymentType;
import com.zalberio.midev.analyst.resource.IAuthentication;
import com.zalberio.midev.analyst.resource.OAuth2;
import com.zalberio.midev.analyst.resource.geocoding.ExternalGeocodingConfiguration;
import com.zalberio.midev.analyst.resource.geocoding.NamedExternalGeocodingConfiguration;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalGeocodingConfigurationDefinition;

import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

public final class ExternalGeocodingConfigurationFactory {

    private ExternalGeocodingConfigurationFactory() {

    }

    public static NamedExternalGeocodingConfiguration getNamedExternalGeocodingConfig(
            final ExternalGeocodingConfigurationDefinition definition,
            final String resourceName) {

        IAuthentication authentication = AuthFactory.getAuth(definition.getAuth());
        // A URI authentication gets through AuthFactory but is refused here, so the exception
        // carries the class name of the converted resource.
        if (!(authentication instanceof BasicAuth || authentication instanceof OAuth2)) {
            throw new UnsupportedOperationException(authentication.getClass().getName());
        }
        ExternalGeocodingConfiguration config = new ExternalGeocodingConfiguration(definition.getServiceType(),
                definition.getUrl(), DeploymentType.fromValue(definition.getDeployment()), authentication);
        // Absent optional fields are skipped rather than passed to the setters as null, and a null
        // or empty options list is skipped the same way.
        if (Objects.nonNull(definition.getGeocodeUrl())) {
            config.setGeocodeUrl(definition.getGeocodeUrl());
        }
        if (Objects.nonNull(definition.getApi())) {
            config.setApi(APIType.fromValue(definition.getApi()));
        }
        if (CollectionUtils.isNotEmpty(definition.getOptions())) {
            config.setOptionList(CommonFactory.toOptions(definition.getOptions()));
        }
        return new NamedExternalGeocodingConfiguration(config, resourceName);
    }


}
