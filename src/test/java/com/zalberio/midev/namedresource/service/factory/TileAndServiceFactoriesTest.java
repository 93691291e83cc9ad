/*
 * Checks that TileFactory and WMTSLayerFactory write tile and WMTS layer resources that their XML
 * readers read back with the same values. One session is opened for the whole class and closed
 * after all tests. Each test parses a definition from single-quoted JSON through
 * ResourceTestSupport.read, turns it into a resource with a factory, and stores it with
 * ResourceTestSupport.store. It then builds a reader on the path that store returns.
 */
package com.zalberio.midev.namedresource.service.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.namedresource.service.ResourceTestSupport;
import com.zalberio.midev.namedresource.service.definition.TileDefinition;
import com.zalberio.midev.namedresource.service.definition.WMTSLayerDefinition;
import com.zalberio.midev.namedresource.service.util.NamedTileXmlReader;
import com.zalberio.midev.namedresource.service.util.NamedWMTSLayerXmlReader;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;

/** Tiles and WMTS layers made from JSON, stored and read back. */
class TileAndServiceFactoriesTest {

    /**
     * Used only to turn layer lists into JSON trees for comparison.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String NAME = "TileAndServiceFactoriesTest";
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

    /**
     * Returns the stored resource's path, which the readers are built on.
     */
    private static String store(Resource resource) {
        return ResourceTestSupport.store(s_session, NAME, resource);
    }

    @Test
    void tileIsReadBackByNamedTileXmlReader() throws Exception {
        TileDefinition definition = json("{'displayName':'Roads','resourceLocation':'/maps/roads','projection':'EPSG:3857',"
                + "'minimumLevel':1,'maximumLevel':18,'tileWidth':256,'bounds':'-180,-90,180,90','mimeTypes':['image/png'],"
                + "'maxAge':3600,'renderLabels':true,'backgroundOpacity':0.5,'layerList':[{'resourcePath':'/tables/roads',"
                + "'expressionList':[{'expressionString':'Name','alias':'n','themeExpression':true}]},{'resourcePath':'/tables/rivers'}]}",
                TileDefinition.class);
        NamedTileXmlReader reader = new NamedTileXmlReader(store(TileFactory.getNamedTile(definition, "roadTile")), s_session);

        assertEquals("Roads", reader.getDisplayName());
        assertEquals("/maps/roads", reader.getResourceLocation());
        assertEquals(18, reader.getMaximumLevel());
        // The bounds come back as doubles, so "-180.0,-90.0,180.0,90.0" loses its ".0" parts to
        // match the definition's "-180,-90,180,90".
        assertEquals(definition.getBounds(), reader.getBounds().replace(".0", ""));
        assertEquals(List.of("image/png"), reader.getMimeTypes());
        assertEquals(3600, reader.getMaxAge());
        // Neither value is given in the JSON: the expiration date stays null and the pad factor
        // comes back as 1.0.
        assertNull(reader.getExpirationDate());
        assertEquals(1.0f, reader.getPadFactor());
        assertEquals(0.5f, reader.getBackgroundOpacity());
        // Comparing JSON trees compares the layers field by field, nested expressions included,
        // without needing equals on the layer classes.
        assertEquals(JSON.valueToTree(definition.getLayerList()), JSON.valueToTree(reader.getLayerList()));
        // unprefixed, as the move of a resource rewrites it
        assertTrue(JCRUtilities.getContentData(s_session.getNode(FOLDER + "/roadTile"))
                .contains("<ResourceLocation>/maps/roads</ResourceLocation>"));
    }

    @Test
    void tileExpirationDateWinsOverMaxAge() throws Exception {
        TileDefinition definition = json("{'bounds':'0,0,1,1','maxAge':60}", TileDefinition.class);
        // GregorianCalendar months count from zero, so 0 is January; the time is set to 15:30.
        definition.setExpirationDate(new GregorianCalendar(2030, 0, 31, 15, 30).getTime());
        NamedTileXmlReader reader = new NamedTileXmlReader(store(TileFactory.getNamedTile(definition, "datedTile")), s_session);

        // Only the day comes back, at midnight, so the 15:30 time of day is dropped. Because an
        // expiration date is set, maxAge is null even though the JSON gave 60.
        assertEquals(new GregorianCalendar(2030, 0, 31).getTime(), reader.getExpirationDate());
        assertNull(reader.getMaxAge());
        // With no layerList in the JSON, the reader gives an empty list rather than null.
        assertEquals(new ArrayList<>(), reader.getLayerList());
    }

    @Test
    void wmtsLayerIsReadBackByNamedWMTSLayerXmlReader() throws Exception {
        WMTSLayerDefinition definition = json("{'namedTilePath':'/tiles/roads','identifier':'roads','title':'Roads'}",
                WMTSLayerDefinition.class);
        NamedWMTSLayerXmlReader reader = new NamedWMTSLayerXmlReader(
                store(WMTSLayerFactory.getNamedWMTSLayer(definition, "roadLayer")), s_session);

        assertEquals("/tiles/roads", reader.getNamedTilePath());
        assertEquals("roads", reader.getIdentifier());
        assertEquals("Roads", reader.getTitle());
    }
}
