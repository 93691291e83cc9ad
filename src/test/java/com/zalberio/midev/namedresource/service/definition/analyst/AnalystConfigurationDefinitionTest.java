package com.zalberio.midev.namedresource.service.definition.analyst;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.InputStream;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.analyst.configuration.AnalystConfiguration;
import com.zalberio.midev.analyst.configuration.AnalystConfigurationReader;
import com.zalberio.midev.analyst.configuration.GoogleMapAuth;
import com.zalberio.midev.analyst.resource.config.NamedAnalystConfiguration;
import com.zalberio.midev.configuration.InputStreamConfigReader;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Session;

class AnalystConfigurationDefinitionTest {

    private static final String FOLDER = "/AnalystConfigurationDefinitionTest";

    @Test
    void storedConfigurationIsReadBackByTheReader() throws Exception {
        AnalystConfigurationDefinition definition = new ObjectMapper().readValue(
                "{\"url\":\"https://analyst.test\",\"locatorServiceUrl\":\"https://locator.test\",\"apiKey\":\"key\","
                        + "\"sessionTimeout\":45,\"defaultBrand\":\"blue\",\"googleMapAuth\":{\"clientId\":\"gm\"}}",
                AnalystConfigurationDefinition.class);

        AnalystConfigurationDefinition back;
        try (Session session = Repository.login()) {
            session.addCategory(FOLDER);
            session.addResource(FOLDER, new NamedAnalystConfiguration(new AnalystConfiguration(definition.getConfiguration()), "analyst"));
            session.save();
            try (InputStream in = JCRUtilities.getContentDataAsStream(session.getNode(FOLDER + "/analyst"))) {
                back = new AnalystConfigurationDefinition(AnalystConfigurationReader.read(new InputStreamConfigReader(in)));
            }
        }

        assertEquals("https://analyst.test", back.getUrl());
        assertEquals("https://locator.test", back.getLocatorServiceUrl());
        assertEquals("key", back.getAPIKey());
        assertEquals(45, back.getSessionTimeout());
        assertEquals("blue", back.getDefaultBrand());
        assertNull(back.getCustomHelpLink());
        GoogleMapAuth auth = back.getGoogleMapAuth();
        assertEquals("gm", auth.getClientId());
        assertNull(auth.getApiKey());
    }
}
