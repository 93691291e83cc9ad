/*
 * Stores connection and table resources as XML under one repository folder, over files laid out in
 * a temporary folder, and drives NamedConnectionOperations through a logged-in Session. The static
 * helpers build the XML. createResources runs once before both tests and registers the connections
 * and tables they read. One test finds data sources by name and schema, and locates them by sub
 * path, file name or owner. The other moves tables to a wider folder connection, then reads the
 * stored XML back in a fresh session to check what was rewritten.
 */
package com.zalberio.midev.namedresource.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Node;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AttributeDefinition;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.namedresource.service.util.NamedTableXmlReader;
import com.zalberio.midev.repository.Session;

/**
 * Connections and tables written here as XML, over files in a temporary folder: moving tables to another
 * connection, and finding the data sources they read by schema, sub path and owner.
 */
class NamedConnectionOperationsTest {

    /**
     * Every resource of this class is stored below this folder, which createResources creates
     * before any add.
     */
    private static final String ROOT = "/NamedConnectionOperationsTest";
    private static final String MXP = "xmlns=\"http://www.zalberio.com/mxp\"";

    @TempDir
    static Path s_dir;
    private static File s_a;

    /**
     * FilePath is the folder's toString(), so the connection points at an absolute path inside the
     * temporary folder.
     */
    static String fileConnection(File folder) {
        return "<NamedConnection " + MXP + "><FileConnection><ConnectionName>c</ConnectionName><FilePath>" + folder
                + "</FilePath></FileConnection></NamedConnection>";
    }

    /** A table reading a file, through the connection at connectionPath when it is not null. */
    static String fileTable(String name, String connectionPath, String fileName) {
        // With a null connectionPath, both the ConnectionSet and the ConnectionMember are left
        // out, and the data source names its file with no connection, as outside and m2 do.
        // Otherwise, the member's name namedConnection ties the data source to the referenced
        // connection.
        String set = connectionPath == null ? "" : "<ConnectionSet><NamedConnectionRef resourceID=\"" + connectionPath
                + "\"><ConnectionName>namedConnection</ConnectionName></NamedConnectionRef></ConnectionSet>";
        String member = connectionPath == null ? "" : "<ConnectionMember><ConnectionName>namedConnection</ConnectionName></ConnectionMember>";
        return "<NamedTable " + MXP + ">" + set + "<DataSourceDefinitionSet><TABFileDataSourceDefinition id=\"id1\"><DataSourceName>"
                + name + "</DataSourceName>" + member + "<FileName>" + fileName + "</FileName></TABFileDataSourceDefinition>"
                + "</DataSourceDefinitionSet><DataSourceRef ref=\"id1\"/></NamedTable>";
    }

    /**
     * Stores the XML under ROOT and returns the full resource path that the operations take.
     */
    private static String add(String name, String xml) {
        NamedResourceServiceOperations.addNamedResource(ROOT + "/" + name, xml);
        return ROOT + "/" + name;
    }

    @BeforeAll
    static void createResources() throws IOException {
        NamedResourceServiceOperations.createFolder(ROOT);
        // createDirectories returns a/x, so s_a is folder a: t1.tab sits in its x subfolder, and
        // writeTab puts roads.tab directly in a.
        s_a = Files.createDirectories(s_dir.resolve("a/x")).getParent().toFile();
        Files.createFile(s_dir.resolve("a/x/t1.tab"));
        DataTestFiles.writeTab(s_a);
        Files.createDirectories(s_dir.resolve("c/x"));
        // Folder c holds m1.tab in x and m2.tab at its top; the move test expects them as
        // c/x/m1.tab and c/m2.tab relative to the wide connection.
        Files.createFile(s_dir.resolve("c/x/m1.tab"));
        Files.createFile(s_dir.resolve("c/m2.tab"));
        add("connC", fileConnection(s_dir.resolve("c").toFile()));
        add("connA", fileConnection(s_a));
        // wide covers the whole temporary folder, so every file created above lies beneath it.
        add("wide", fileConnection(s_dir.toFile()));
        add("db", "<NamedConnection " + MXP + "><JDBCConnection dbType=\"jdbc\"><ConnectionName>db</ConnectionName><JDBCDriverParameters>"
                + "<JDBCUrl>jdbc:h2:mem:nco</JDBCUrl><DriverPropertySet><Property name=\"user\" value=\"sa\"/></DriverPropertySet>"
                + "</JDBCDriverParameters></JDBCConnection></NamedConnection>");
        add("t1", fileTable("NcoFirst", ROOT + "/connA", "x/t1.tab"));
        add("roads", fileTable("NcoRoads", ROOT + "/connA", "roads.tab"));
        // A table with no connection whose file path lies outside the temporary folder; the move
        // test expects moving it to fail.
        add("outside", fileTable("NcoOutside", null, "/elsewhere/o.tab"));
        add("cities", "<NamedTable " + MXP + "><ConnectionSet><NamedConnectionRef resourceID=\"" + ROOT + "/db\"><ConnectionName>c</ConnectionName>"
                + "</NamedConnectionRef></ConnectionSet><DataSourceDefinitionSet><DBTableDataSourceDefinition id=\"d\"><DataSourceName>NcoCities"
                + "</DataSourceName><ConnectionMember><ConnectionName>c</ConnectionName></ConnectionMember><DBTable owner=\"PUBLIC\">CITIES</DBTable>"
                + "</DBTableDataSourceDefinition></DataSourceDefinitionSet></NamedTable>");
    }

    @Test
    void findAndLocateDataSourcesBySchemaSubPathAndOwner() {
        try (Session session = NamedResourceServiceOperations.login()) {
            NamedConnectionOperations operations = new NamedConnectionOperations(session);
            // A null schema matches by name alone, and the lowercase ncocities still finds
            // NcoCities. With a schema, name and lanes match the Name and Lanes fields of
            // roads.tab. A schema with a field the file lacks gives no paths.
            List<FindDataSourceResponse> found = operations.findDataSources(Arrays.asList(new FindDataSourceRequest(null, "ncocities"),
                    new FindDataSourceRequest(schema("name", "lanes"), "NcoRoads"),
                    new FindDataSourceRequest(schema("name", "missing"), "NcoRoads")));
            assertEquals(Collections.singletonList("PUBLIC.CITIES"), found.get(0).getDataSourcePaths().get(0).getResourceSubPaths());
            assertEquals(Collections.singletonList("roads.tab"), found.get(1).getDataSourcePaths().get(0).getResourceSubPaths());
            assertTrue(found.get(2).getDataSourcePaths().isEmpty());

            // Under sub path x of connA, the Windows path C:\maps\T1.TAB finds x/t1.tab, matching
            // by file name whatever its folder and letter case.
            LocateDataSourceResponse located = operations.locateDataSource(new LocateDataSourceRequest(ROOT + "/connA", "x",
                    Collections.emptyList(), Collections.singletonList("C:\\maps\\T1.TAB")));
            assertEquals("x/t1.tab", located.getDatasourceItems().get(0).getSubPath());
            // NcoFirst lies under x, so nothing is found for it under sub path other.
            assertTrue(operations.locateDataSource(new LocateDataSourceRequest(ROOT + "/connA", "other",
                    Collections.singletonList("NcoFirst"), null)).getDatasourceItems().isEmpty());

            // The owner public matches PUBLIC despite its case; the owner other gives no tables.
            assertEquals(1, operations.locateDatabaseDataSource(
                    new LocateDatabaseDataSourceRequest(ROOT + "/db", "public", "cities")).getDatasourceItems().size());
            assertTrue(operations.locateDatabaseDataSource(
                    new LocateDatabaseDataSourceRequest(ROOT + "/db", "other", "cities")).getDatasourceItems().isEmpty());
        }
    }

    @Test
    void useConnectionMovesTablesAndReportsFailures() {
        String wide = ROOT + "/wide";
        // m1 reads x/m1.tab through connC, and m2 reads c/m2.tab by absolute path with no
        // connection; both files lie beneath the wide folder.
        String t1 = add("m1", fileTable("NcoMoved1", ROOT + "/connC", "x/m1.tab"));
        String t2 = add("m2", fileTable("NcoMoved2", null, s_dir.resolve("c/m2.tab").toString()));
        List<UseConnectionResult> results;
        try (Session session = NamedResourceServiceOperations.login()) {
            NamedConnectionOperations operations = new NamedConnectionOperations(session);
            // A database connection as the target is rejected with IllegalArgumentException, not
            // reported through per-table results.
            assertThrows(IllegalArgumentException.class, () -> operations.useConnection(ROOT + "/db", Arrays.asList(t1)));
            // One result per path, in the order given. The missing resource and the table whose
            // file lies outside the target folder come back as failed results, not exceptions, and
            // the other paths are still processed.
            results = operations.useConnection(wide, Arrays.asList(t1, t2, ROOT + "/missing", ROOT + "/outside"));
        }
        assertTrue(results.get(0).isSuccess());
        assertTrue(results.get(1).isSuccess());
        assertFalse(results.get(2).isSuccess());
        assertNotNull(results.get(2).getMessage());
        assertFalse(results.get(3).isSuccess());

        // A new session reads the tables back as they were stored.
        try (Session session = NamedResourceServiceOperations.login()) {
            assertMoved(new NamedTableXmlReader(t1, session), wide, "c/x/m1.tab");
            assertMoved(new NamedTableXmlReader(t2, session), wide, "c/m2.tab");
            NamedTableXmlReader outside = new NamedTableXmlReader(ROOT + "/outside", session);
            // The table that failed to move still has no connection name on its data source.
            assertNull(outside.getDataSourceConnectionName(outside.getActiveDataSourceDefinitionNode()));
        }
    }

    /**
     * Checks that the file name is now relative to the new connection's folder and that the data
     * source's connection name resolves to that connection's resource ID. It also checks that
     * ConnectionSet holds a single entry, so the old reference was replaced rather than kept
     * beside the new one.
     */
    private static void assertMoved(NamedTableXmlReader table, String connectionPath, String fileName) {
        Node dataSource = table.getActiveDataSourceDefinitionNode();
        assertEquals(fileName, table.getDataSourceFileName(dataSource));
        assertEquals(connectionPath, table.getConnectionResourceID(table.getDataSourceConnectionName(dataSource)));
        assertEquals(1, table.getResourceXmlReader().queryNodeList("mxp:ConnectionSet/*", table.getResourceXmlReader().getDocumentElement()).getLength());
    }

    /**
     * Two attributes, a STRING and a SHORT_INTEGER, in the same order as the two TAB fields.
     */
    private static AttributeDefinitionCollection schema(String text, String number) {
        return new AttributeDefinitionCollection(Arrays.asList(new AttributeDefinition(text, AttributeType.STRING),
                new AttributeDefinition(number, AttributeType.SHORT_INTEGER)));
    }
}
