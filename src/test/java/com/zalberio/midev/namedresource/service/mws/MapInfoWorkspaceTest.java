/*
 * Tests importing a workspace XML into the repository with MapInfoWorkspace, against data files
 * written once into a temporary folder shared by the whole class. workspace() builds the XML from
 * (type, name, file) triples, and importInto() opens a session and imports it into its own folder
 * under ROOT. The first test checks that resolvable files yield a connection, tables, layers and a
 * map. The second checks that each unresolved file is reported together with the layer and map
 * that needed it. Each test imports into its own subfolder, so the paths one test creates never
 * meet the other's.
 */
package com.zalberio.midev.namedresource.service.mws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.zalberio.midev.namedresource.service.DataTestFiles;
import com.zalberio.midev.namedresource.service.NamedResourceServiceOperations;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Session;

/**
 * Workspaces written here imported over a TAB table and a shapefile that the test writes.
 */
class MapInfoWorkspaceTest {

    private static final String ROOT = "/MapInfoWorkspaceTest";
    /**
     * A Windows-style folder that the workspace file names point into; the tests expect a name
     * under it to be looked up in s_dir instead, so LOCAL\lakes.tab is reported as
     * s_dir/lakes.tab.
     */
    private static final String LOCAL = "C:\\Users\\me\\Maps";

    /**
     * Static, so a single folder serves every test and files() fills it once before any of them
     * run.
     */
    @TempDir
    static Path s_dir;

    /**
     * The roads and towns imports in importsTablesLayersAndAMap depend on these files; lakes.tab
     * is never written, which reportsAMissingFileAndWhatNeededIt relies on.
     */
    @BeforeAll
    static void files() throws Exception {
        DataTestFiles.writeTab(s_dir.toFile());
        DataTestFiles.writeShapefile(s_dir.toFile(), true);
    }

    /** A workspace with a data source per (type, name, file) triple and one map of a layer per data source. */
    static String workspace(String... sources) {
        StringBuilder xml = new StringBuilder("<WorkSpace xmlns=\"http://www.zalberio.com/mxp\"><DataSourceDefinitionSet>");
        StringBuilder layers = new StringBuilder();
        // Steps over triples, so the sources array must have a length that is a multiple of three;
        // otherwise sources[i + 1] or sources[i + 2] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < sources.length; i += 3) {
            // The id is "id" plus the array offset, not the source's position, so the first source
            // is id0 and the second is id3; the failure message for the missing test expects
            // 'id0'.
            xml.append("<").append(sources[i]).append(" id=\"id").append(i).append("\"><DataSourceName>").append(sources[i + 1])
                    .append("</DataSourceName><FileName>").append(sources[i + 2]).append("</FileName></").append(sources[i]).append(">");
            // Each layer takes its data source's name plus "Layer" and refers back to the same id,
            // giving repository paths such as Layers/roadsLayer.
            layers.append("<FeatureLayer name=\"").append(sources[i + 1]).append("Layer\"><DataSourceRef ref=\"id").append(i)
                    .append("\"/></FeatureLayer>");
        }
        return xml + "</DataSourceDefinitionSet><MapDefinitionSet><MapDefinition id=\"m\" name=\"Map1\"><LayerList>" + layers
                + "</LayerList></MapDefinition></MapDefinitionSet></WorkSpace>";
    }

    /**
     * Imports into ROOT/folder, with s_dir as the folder that holds the data files and LOCAL as
     * the folder the workspace's paths point into; the session is closed as soon as the import
     * returns.
     */
    private static ImportWorkspaceResult importInto(String folder, String xml) throws Exception {
        try (Session session = NamedResourceServiceOperations.login()) {
            return new MapInfoWorkspace(xml, ROOT + "/" + folder, s_dir.toFile(), LOCAL).importInto(session);
        }
    }

    @Test
    void importsTablesLayersAndAMap() throws Exception {
        String ws = ROOT + "/ok";
        // roads is an absolute path under LOCAL and towns a bare relative name, and both have to
        // resolve into s_dir.
        ImportWorkspaceResult result = importInto("ok", workspace("TABFileDataSourceDefinition", "roads", LOCAL + "\\roads.tab",
                "ShapeFileDataSourceDefinition", "towns", "towns.shp"));
        assertTrue(result.getFailures().isEmpty(), result.getFailures().toString());
        // The expected order is the connection first, then tables, layers and the map, each group
        // in workspace order.
        assertEquals(Arrays.asList(ws + "/Connection", ws + "/Tables/roads", ws + "/Tables/towns", ws + "/Layers/roadsLayer",
                ws + "/Layers/townsLayer", ws + "/Maps/Map1"), result.getCreated());
        // A second session reads back what the import stored, because importInto has already
        // closed its own session.
        try (Session session = NamedResourceServiceOperations.login()) {
            String map = JCRUtilities.getContentData(session.getNode(ws + "/Maps/Map1"));
            // The stored map must refer to each layer by its repository path; roadsLayer is
            // checked in its resourceID attribute form.
            assertTrue(map.contains("resourceID=\"" + ws + "/Layers/roadsLayer\"") && map.contains(ws + "/Layers/townsLayer"), map);
        }
    }

    @Test
    void reportsAMissingFileAndWhatNeededIt() throws Exception {
        String ws = ROOT + "/missing";
        // lakes lies under LOCAL but has no file in s_dir, and rivers is on another drive outside
        // LOCAL; these are the two kinds of failure checked.
        ImportWorkspaceResult result = importInto("missing", workspace("TABFileDataSourceDefinition", "lakes", LOCAL + "\\lakes.tab",
                "TABFileDataSourceDefinition", "rivers", "D:\\elsewhere\\rivers.tab"));
        // Only the Connection is created, even though every table fails.
        assertEquals(Arrays.asList(ws + "/Connection"), result.getCreated());
        // Failures are keyed by the path the resource would have had, and the message names the
        // file looked up in s_dir.
        assertEquals("File not found: " + new File(s_dir.toFile(), "lakes.tab"), result.getFailures().get(ws + "/Tables/lakes"));
        assertTrue(result.getFailures().get(ws + "/Tables/rivers").contains("is not under"));
        // The layer fails because its data source, id0, was not imported.
        assertEquals("The data source 'id0' of the layer was not imported", result.getFailures().get(ws + "/Layers/lakesLayer"));
        // The map fails because none of its layers were imported.
        assertEquals("No layer of the map was imported", result.getFailures().get(ws + "/Maps/Map1"));
    }
}
