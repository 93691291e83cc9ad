/*
 * Builds connections over a temporary folder and over an in-memory H2 database, browses them with
 * the browser that CompositeConnectionBrowser.fromClasspath() assembles, and checks the child
 * lists and details each node reports. The two helpers turn a node into a string list and an
 * ordered map, so a whole result can be compared as text. The file test puts a GeoPackage at the
 * top of the folder and a shapefile without a .prj in sub. The database test relies on
 * DataTestFiles.h2 to create CITIES before browsing.
 */
package com.zalberio.midev.namedresource.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.zalberio.midev.data.Connection;
import com.zalberio.midev.data.IConnection;
import com.zalberio.midev.data.IConnectionBrowser;
import com.zalberio.midev.data.IConnectionBrowserNode;
import com.zalberio.midev.dbms.jdbc.DriverManagerConnectionDefinition;
import com.zalberio.midev.dp.file.FileConnectionDefinition;
import com.zalberio.midev.dp.file.FileDataSourceDefinition;
import com.zalberio.midev.dp.jdbc.JDBCDataSourceDefinition;
import com.zalberio.midev.dp.jdbc.generic.GenericJDBCDataProvider;

/**
 * The browsers registered on the class path, through CompositeConnectionBrowser: a folder with data
 * files and an H2 database, down to a table node and its details.
 */
class CompositeConnectionBrowserTest {

    @TempDir
    Path m_dir;

    /**
     * Lists each child as path:type, for example data.gpkg/roads:table, in the order getChildren
     * yields them, so a whole level compares as one string.
     */
    private static List<String> children(IConnectionBrowserNode node) {
        List<String> paths = new ArrayList<>();
        node.getChildren().forEach(child -> paths.add(child.getPath() + ":" + child.getType()));
        return paths;
    }

    /**
     * A LinkedHashMap keeps the keys in the order collectDetails adds them, and the keySet
     * assertion below depends on that order.
     */
    private static Map<String, Object> details(IConnectionBrowserNode node) {
        Map<String, Object> details = new LinkedHashMap<>();
        node.collectDetails(details);
        return details;
    }

    @Test
    void browsesAFolderDownToItsTables() throws Exception {
        File folder = m_dir.toFile();
        new File(folder, "sub").mkdir();
        // No towns.prj is written (false), so the shapefile has no known spatial reference; the
        // last two assertions depend on this.
        DataTestFiles.writeShapefile(new File(folder, "sub"), false);
        DataTestFiles.writeGeoPackage(folder);
        IConnection connection = new Connection("files", new FileDataSourceDefinition(new FileConnectionDefinition(folder)));
        IConnectionBrowser browser = CompositeConnectionBrowser.fromClasspath();

        assertEquals("[data.gpkg/roads:table]", children(browser.browse(connection, "data.gpkg", true)).toString());

        IConnectionBrowserNode roads = browser.browse(connection, "data.gpkg/roads", true);
        assertTrue(roads instanceof CompositeConnectionBrowser.BrowserNodeWithDataSource);
        Map<String, Object> details = details(roads);
        assertEquals("[columns, primaryKeyType, primaryKey, srsName]", details.keySet().toString());
        assertEquals("EPSG:4326", details.get("srsName"));
        // Index 1 is geom because the roads table is created with the columns fid, geom and name,
        // in that order.
        assertEquals("geom", ((List<CompositeConnectionBrowser.Column>) details.get("columns")).get(1).getName());
        assertEquals("FEATURE_GEOMETRY", ((List<CompositeConnectionBrowser.Column>) details.get("columns")).get(1).getType());

        CompositeConnectionBrowser.BrowserNodeWithDataSource towns =
                (CompositeConnectionBrowser.BrowserNodeWithDataSource) browser.browse(connection, "sub/towns.shp", true);
        // Without a .prj, srsName is listed as an unknown property and is not filled in the node's
        // details.
        assertEquals("[srsName]", towns.getPotentialDataSourceTable().getUnknownProperties().toString());
        assertNull(details(towns).get("srsName"));
    }

    @Test
    void browsesADatabaseDownToATable() throws Exception {
        Properties properties = new Properties();
        properties.setProperty("user", "sa");
        properties.setProperty("PreSQL", "SET SCHEMA PUBLIC");
        IConnection connection = new Connection("db", new JDBCDataSourceDefinition(GenericJDBCDataProvider.getInstance(),
                new DriverManagerConnectionDefinition(DataTestFiles.h2("CompositeConnectionBrowserTest"), properties)));
        IConnectionBrowser browser = CompositeConnectionBrowser.fromClasspath();

        assertEquals("[PUBLIC:schema]", children(browser.browse(connection, "", false)).toString());
        assertEquals("[PUBLIC/CITIES:table]", children(browser.browse(connection, "PUBLIC", false)).toString());
        Map<String, Object> details = details(browser.browse(connection, "PUBLIC/CITIES", true));
        assertEquals("EXPLICIT", details.get("primaryKeyType").toString());
        assertEquals("ID", ((List<CompositeConnectionBrowser.Column>) details.get("primaryKey")).get(0).getName());
        // The five columns are ID, NAME, POP, X and Y, as DataTestFiles.h2 creates them, and ID is
        // the declared primary key.
        assertEquals(5, ((List<?>) details.get("columns")).size());
    }
}
