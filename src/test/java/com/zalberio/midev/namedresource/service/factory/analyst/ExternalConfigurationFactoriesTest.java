/*
 * Checks that ExternalGeocodingConfigurationFactory refuses two geocoding configurations: one
 * using URI-parameter authentication, and one with an unknown deployment. Each definition is read
 * from single-quoted JSON.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import static com.zalberio.midev.namedresource.service.ResourceTestSupport.read;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.zalberio.midev.namedresource.service.definition.analyst.ExternalGeocodingConfigurationDefinition;

class ExternalConfigurationFactoriesTest {

    @Test
    void geocodingRefusesUriAuthentication() throws Exception {
        // The "uriAuth" authentication puts the user into a query parameter; the factory rejects
        // it with UnsupportedOperationException, not IllegalArgumentException.
        ExternalGeocodingConfigurationDefinition definition = read("{'url':'https://geo.test','serviceType':'google',"
                + "'deployment':'cloud','auth':{'type':'uriAuth','user':'u','userQueryParam':'user'}}",
                ExternalGeocodingConfigurationDefinition.class);

        assertThrows(UnsupportedOperationException.class,
                () -> ExternalGeocodingConfigurationFactory.getNamedExternalGeocodingConfig(definition, "uri"));
    }

    @Test
    void unknownDeploymentIsRefused() throws Exception {
        // The URL, the service type and basic authentication are all given, so the refusal is
        // expected from the deployment value "moon".
        ExternalGeocodingConfigurationDefinition definition = read("{'url':'https://geo.test','serviceType':'bing',"
                + "'deployment':'moon','auth':{'type':'basicAuth','user':'u','password':'p'}}",
                ExternalGeocodingConfigurationDefinition.class);

        assertThrows(IllegalArgumentException.class,
                () -> ExternalGeocodingConfigurationFactory.getNamedExternalGeocodingConfig(definition, "moon"));
    }
}
