package com.zalberio.midev.namedresource.service.factory.analyst;

import static com.zalberio.midev.namedresource.service.ResourceTestSupport.read;
import static com.zalberio.midev.namedresource.service.ResourceTestSupport.storeAndRead;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.zalberio.midev.namedresource.service.ResourceTestSupport;
import com.zalberio.midev.analyst.resource.geocoding.NamedExternalGeocodingConfiguration;
import com.zalberio.midev.analyst.resource.routing.NamedExternalRoutingConfiguration;
import com.zalberio.midev.analyst.resource.tiling.NamedExternalTilingConfiguration;
import com.zalberio.midev.analyst.resource.wms.NamedExternalWMSConfiguration;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalGeocodingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalRoutingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalTilingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalWMSConfigurationDefinition;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;

class ExternalConfigurationFactoriesTest {

    private static final String FOLDER = "ExternalConfigurationFactoriesTest";
    private static final String EXTENTS = "'extents':{'projection':'EPSG:4326','left':-10,'right':10,'top':50,'bottom':40}";
    private static Session s_session;

    @BeforeAll
    static void open() throws Exception {
        s_session = ResourceTestSupport.open(FOLDER);
    }

    @AfterAll
    static void close() {
        s_session.close();
    }

    @Test
    void routingConfigurationIsStoredAndReadBack() throws Exception {
        ExternalRoutingConfigurationDefinition definition = read("{'url':'https://route.test','deployment':'onPremise',"
                + "'auth':{'type':'oAuth2','apiKey':'k','secret':'s'},'defaultDatabase':'usroute',"
                + "'databases':[{'name':'usroute','enable':true},{'name':'caroute','enable':false}],"
                + "'options':[{'name':'costUnit','value':'m'}]}", ExternalRoutingConfigurationDefinition.class);
        NamedExternalRoutingConfiguration routing = ExternalRoutingConfigurationFactory.getNamedExternalRoutingConfig(definition, "routing");

        Resource back = storeAndRead(s_session, FOLDER, routing);
        assertInstanceOf(NamedExternalRoutingConfiguration.class, back);
        assertEquals(routing.toXml(), back.toXml());
        assertTrue(back.toXml().contains("deployment=\"ON_PREMISE\""), back.toXml());
        assertTrue(back.toXml().contains("OAuth2 apiKey=\"k\" secret=\"s\"/>"), back.toXml());
        assertTrue(back.toXml().contains("unit=\"MINUTES\""), back.toXml());
    }

    @Test
    void tilingConfigurationIsStoredAndReadBack() throws Exception {
        ExternalTilingConfigurationDefinition definition = read("{'tileScheme':'tms','zeroBased':true,'corsEnabled':false,"
                + "'url':'https://tiles.test/{z}/{x}/{y}','maxZoom':18,'urlSubDomains':['a','b'],"
                + "'tileOptions':{'type':'vectorTileOptions','pixelRatio':2,'mimeType':'mvt','styleType':'mapbox_v8'}," + EXTENTS + "}",
                ExternalTilingConfigurationDefinition.class);
        NamedExternalTilingConfiguration tiling = ExternalTileConfigurationFactory.getNamedExternalTilingConfig(definition, "tiling");

        Resource back = storeAndRead(s_session, FOLDER, tiling);
        assertEquals(tiling.toXml(), back.toXml());
        assertTrue(back.toXml().contains("styleType=\"MAPBOX_STYLE_SPECIFICATION_VERSION_8\""), back.toXml());
        assertTrue(back.toXml().contains("srsName=\"EPSG:4326\""), back.toXml());
    }

    @Test
    void geocodingConfigurationIsStoredAndReadBack() throws Exception {
        ExternalGeocodingConfigurationDefinition definition = read("{'url':'https://geo.test','serviceType':'spectrum',"
                + "'deployment':'cloud','api':'rest','auth':{'type':'basicAuth','user':'u','password':'p'}}",
                ExternalGeocodingConfigurationDefinition.class);
        NamedExternalGeocodingConfiguration geocoding = ExternalGeocodingConfigurationFactory.getNamedExternalGeocodingConfig(definition, "geocoding");

        Resource back = storeAndRead(s_session, FOLDER, geocoding);
        assertEquals(geocoding.toXml(), back.toXml());
        assertTrue(back.toXml().contains("BasicAuth user=\"u\" password=\"p\"/>"), back.toXml());
    }

    @Test
    void geocodingRefusesUriAuthentication() throws Exception {
        ExternalGeocodingConfigurationDefinition definition = read("{'url':'https://geo.test','serviceType':'google',"
                + "'deployment':'cloud','auth':{'type':'uriAuth','user':'u','userQueryParam':'user'}}",
                ExternalGeocodingConfigurationDefinition.class);

        assertThrows(UnsupportedOperationException.class,
                () -> ExternalGeocodingConfigurationFactory.getNamedExternalGeocodingConfig(definition, "uri"));
    }

    @Test
    void unknownDeploymentIsRefused() throws Exception {
        ExternalGeocodingConfigurationDefinition definition = read("{'url':'https://geo.test','serviceType':'bing',"
                + "'deployment':'moon','auth':{'type':'basicAuth','user':'u','password':'p'}}",
                ExternalGeocodingConfigurationDefinition.class);

        assertThrows(IllegalArgumentException.class,
                () -> ExternalGeocodingConfigurationFactory.getNamedExternalGeocodingConfig(definition, "moon"));
    }

    @Test
    void wmsConfigurationIsStoredAndReadBack() throws Exception {
        ExternalWMSConfigurationDefinition definition = read("{'version':'1.3.0','capabilities':{'url':'https://wms.test'},"
                + "'map':{'imageSize':256,'url':'https://wms.test','format':'image/png'},"
                + "'layers':[{'name':'roads','title':'Roads','legendFormat':'image/png','legendUrl':'https://wms.test/l'}],"
                + "'auth':{'type':'uriAuth','user':'u','userQueryParam':'user'}," + EXTENTS + "}",
                ExternalWMSConfigurationDefinition.class);
        NamedExternalWMSConfiguration wms = ExternalWMSConfigurationFactory.getNamedExternalWMSConfig(definition, "wms");

        Resource back = storeAndRead(s_session, FOLDER, wms);
        assertEquals(wms.toXml(), back.toXml());
        assertTrue(back.toXml().contains("version=\"V_1_3_0\""), back.toXml());
        assertTrue(back.toXml().contains("URIAuth user=\"u\" userQueryParam=\"user\"/>"), back.toXml());
    }
}
