package com.zalberio.midev.namedresource.service.definition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.zalberio.midev.namedresource.service.ResourceTestSupport;
import com.zalberio.midev.configuration.InputStreamConfigReader;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.service.wfs.configuration.Namespace;
import com.zalberio.midev.wfs.config.WFSConfiguration;
import com.zalberio.midev.wfs.config.WFSConfigurationReader;
import com.zalberio.midev.wfs.resource.NamedWFSConfiguration;
import com.zalberio.midev.wms.config.WMSConfiguration;
import com.zalberio.midev.wms.resource.NamedWMSConfiguration;
import com.zalberio.midev.wmts.config.WMTSConfiguration;
import com.zalberio.midev.wmts.resource.NamedWMTSConfiguration;

/** WMS, WFS and WMTS configurations made from JSON definitions, stored and read back. */
class ServiceConfigurationDefinitionsTest {

    private static final String NAME = "ServiceConfigurationDefinitionsTest";
    private static final String FOLDER = "/" + NAME;
    private static Session s_session;

    @BeforeAll
    static void open() throws Exception {
        s_session = ResourceTestSupport.open(NAME);
    }

    @AfterAll
    static void close() {
        s_session.close();
    }

    private static <T> T json(String json, Class<T> type) throws Exception {
        return ResourceTestSupport.read(json, type);
    }

    private static String store(Resource resource) {
        return ResourceTestSupport.store(s_session, NAME, resource);
    }

    @Test
    void wmsConfigurationKeepsItsLayersAndResourcePaths() throws Exception {
        WMSConfigurationDefinition definition = json("{'title':'My WMS','keywords':['roads']}", WMSConfigurationDefinition.class);
        WMSConfigurationDefinition.Layer root = json("{'title':'Root','children':[{'title':'Roads','name':'roads',"
                + "'srsList':['EPSG:4326'],'boundingBox':{'minX':-10,'minY':-5,'maxX':10,'maxY':5}}]}",
                WMSConfigurationDefinition.Layer.class);
        WMSConfigurationDefinition.NamedLayerReference reference = new WMSConfigurationDefinition.NamedLayerReference();
        reference.setPath("/layers/roads");
        root.getChildren().get(0).setNamedResources(List.of(reference));
        definition.setRootLayer(root);

        String path = store(new NamedWMSConfiguration(new WMSConfiguration(definition.getConfiguration()), "wms"));

        assertInstanceOf(NamedWMSConfiguration.class, s_session.getResource(path, null));
        String xml = JCRUtilities.getContentData(s_session.getNode(path));
        // unprefixed, as the move of a resource rewrites it
        assertTrue(xml.contains("<ResourcePath>/layers/roads</ResourcePath>"), xml);
        assertTrue(xml.contains("<LatLonBoundingBox>-10.0,-5.0,10.0,5.0</LatLonBoundingBox>"), xml);
        assertEquals("Roads", definition.getRootLayer().getChildren().get(0).getTitle());
    }

    @Test
    void wfsConfigurationIsReadBackWithItsNamespaces() throws Exception {
        WFSConfigurationDefinition definition = json("{'title':'My WFS','maximumFeatures':100,'contactInformation':{'person':'Ann'},"
                + "'namespaces':[{'prefix':'a','uri':'http://a','identifier':'id-a'}]}", WFSConfigurationDefinition.class);
        String path = store(new NamedWFSConfiguration(new WFSConfiguration(definition.getConfiguration()), "wfs"));

        WFSConfigurationDefinition read = readWFS(path);
        assertEquals("My WFS", read.getTitle());
        assertEquals(100L, read.getMaximumFeatures());
        assertEquals("Ann", read.getContactInformation().getProperties().get("person"));
        Namespace namespace = read.getNamespaces().get(0);
        assertEquals(List.of("a", "http://a", "id-a"), List.of(namespace.getPrefix(), namespace.getUri(), namespace.getIdentifier()));

        Namespace added = new Namespace();
        added.setPrefix("b");
        read.getNamespaces().add(added);
        s_session.updateResource(path, new NamedWFSConfiguration(new WFSConfiguration(read.getConfiguration()), "wfs"));
        assertEquals("b", readWFS(path).getNamespaces().get(1).getPrefix());
    }

    private static WFSConfigurationDefinition readWFS(String path) throws Exception {
        return new WFSConfigurationDefinition(WFSConfigurationReader.read(
                new InputStreamConfigReader(JCRUtilities.getContentDataAsStream(s_session.getNode(path)))));
    }

    @Test
    void wmtsConfigurationIsStored() throws Exception {
        WMTSConfigurationDefinition definition = json("{'service':{'title':'Tiles'},'cache':{'folder':'/tmp/tiles'}}",
                WMTSConfigurationDefinition.class);
        String path = store(new NamedWMTSConfiguration(new WMTSConfiguration(definition.getConfiguration()), "wmts"));

        assertInstanceOf(NamedWMTSConfiguration.class, s_session.getResource(path, null));
        String xml = JCRUtilities.getContentData(s_session.getNode(path));
        assertTrue(xml.contains("Tiles") && xml.contains("/tmp/tiles"), xml);
    }
}
