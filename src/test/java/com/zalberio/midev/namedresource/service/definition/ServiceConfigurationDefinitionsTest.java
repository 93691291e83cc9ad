/*
 * Builds a WMS configuration definition from single-quoted JSON, stores it as a
 * NamedWMSConfiguration and checks the type read back and the persisted XML. open() creates the
 * folder and session before the test, and close() shuts them after it. The json and store helpers
 * depend on that session.
 */
package com.zalberio.midev.namedresource.service.definition;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.zalberio.midev.namedresource.service.ResourceTestSupport;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.wms.config.WMSConfiguration;
import com.zalberio.midev.wms.resource.NamedWMSConfiguration;

/** A WMS configuration made from a JSON definition, stored and read back. */
class ServiceConfigurationDefinitionsTest {

    /**
     * Used both as the folder open() creates and as the folder store writes into, so the two
     * always match.
     */
    private static final String NAME = "ServiceConfigurationDefinitionsTest";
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
        // Root has one child, Roads, whose box -10,-5 to 10,5 is expected back as
        // -10.0,-5.0,10.0,5.0.
        WMSConfigurationDefinition.Layer root = json("{'title':'Root','children':[{'title':'Roads','name':'roads',"
                + "'srsList':['EPSG:4326'],'boundingBox':{'minX':-10,'minY':-5,'maxX':10,'maxY':5}}]}",
                WMSConfigurationDefinition.Layer.class);
        WMSConfigurationDefinition.NamedLayerReference reference = new WMSConfigurationDefinition.NamedLayerReference();
        reference.setPath("/layers/roads");
        // get(0) relies on the JSON above giving exactly one child.
        root.getChildren().get(0).setNamedResources(List.of(reference));
        definition.setRootLayer(root);

        // The tree must already be on definition here, as the assertions expect its path and box
        // in the stored XML.
        String path = store(new NamedWMSConfiguration(new WMSConfiguration(definition.getConfiguration()), "wms"));

        assertInstanceOf(NamedWMSConfiguration.class, s_session.getResource(path, null));
        // Reads the raw node content, so the test checks what was persisted, not only the object
        // getResource returns.
        String xml = JCRUtilities.getContentData(s_session.getNode(path));
        // unprefixed, as the move of a resource rewrites it
        assertTrue(xml.contains("<ResourcePath>/layers/roads</ResourcePath>"), xml);
        assertTrue(xml.contains("<LatLonBoundingBox>-10.0,-5.0,10.0,5.0</LatLonBoundingBox>"), xml);
    }
}
