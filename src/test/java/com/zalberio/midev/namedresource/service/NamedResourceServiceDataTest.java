/*
 * Runs the data calls of one shared NamedResourceService against resources stored under one
 * repository folder, over files in a temporary folder and an in-memory H2 database made by
 * DataTestFiles. resources() runs once and stores two folder connections, a JDBC connection whose
 * stored PreSQL creates MERGED, a JDBC table over PUBLIC.CITIES and a TAB table read through
 * moveFiles. The tests read these and add resources of their own. The count helper opens its own
 * connection to the same H2 URL to see what PreSQL and PostSQL did.
 */
package com.zalberio.midev.namedresource.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.zalberio.midev.data.IConnectionBrowserNode;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.BoundParameter;
import com.zalberio.midev.language.ListAttributeValue;
import com.zalberio.midev.namedresource.service.definition.FileConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.JDBCConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.JDBCTableDefinition;
import com.zalberio.midev.namedresource.service.definition.MISQLTableDefinition;
import com.zalberio.midev.namedresource.service.mws.ImportWorkspaceResult;
import com.zalberio.midev.table.resource.NamedTable;

/**
 * The data calls of NamedResourceService over files and an H2 database made here: query validation,
 * connection tests, browsing and harvesting, moving tables between connections, finding data
 * sources and importing a workspace.
 */
class NamedResourceServiceDataTest {

    /**
     * Every resource of this class is stored below this folder.
     */
    private static final String ROOT = "/NamedResourceServiceDataTest";
    private static final NamedResourceService SERVICE = new NamedResourceService();

    @TempDir
    static Path s_dir;
    private static String s_url;
    private static File s_data;
    private static File s_move;

    @BeforeAll
    static void resources() throws Exception {
        NamedResourceServiceOperations.createFolder(ROOT);
        // The database name keeps this CITIES apart from other tests. s_url must be set first,
        // because jdbc() and count() read it.
        s_url = DataTestFiles.h2("NamedResourceServiceDataTest");
        // s_data is the data folder: roads.tab at its top and towns.shp without a .prj in sub,
        // which the harvest test expects to fail on srsName.
        s_data = Files.createDirectories(s_dir.resolve("data/sub")).getParent().toFile();
        DataTestFiles.writeTab(s_data);
        DataTestFiles.writeShapefile(new File(s_data, "sub"), false);
        // A second folder with its own roads.tab, used as the target connection when tables are
        // moved.
        s_move = Files.createDirectories(s_dir.resolve("move")).toFile();
        DataTestFiles.writeTab(s_move);

        SERVICE.addNamedResource(ROOT + "/files", files(s_data));
        SERVICE.addNamedResource(ROOT + "/moveFiles", files(s_move));
        // The stored PreSQL creates MERGED; the connection test later fills and drops it through
        // requests that name this resource.
        SERVICE.addNamedResource(ROOT + "/db", jdbc(Map.of("user", "sa", "PreSQL", "CREATE TABLE IF NOT EXISTS MERGED (ID INT)")));
        JDBCTableDefinition cities = new JDBCTableDefinition();
        cities.setConnectionReference(ROOT + "/db");
        cities.setSchemaName("PUBLIC");
        cities.setTableName("CITIES");
        SERVICE.addNamedResource(ROOT + "/cities", cities);
        // Reuses the XML builder of NamedConnectionOperationsTest; this table reads roads.tab
        // through moveFiles.
        SERVICE.addNamedResource(ROOT + "/roads", NamedConnectionOperationsTest.fileTable("NrsdtRoads", ROOT + "/moveFiles", "roads.tab"));
    }

    private static FileConnectionDefinition files(File folder) {
        FileConnectionDefinition definition = new FileConnectionDefinition();
        definition.setFilePath(folder.getPath());
        return definition;
    }

    private static JDBCConnectionDefinition jdbc(Map<String, String> properties) {
        JDBCConnectionDefinition definition = new JDBCConnectionDefinition();
        definition.setName("db");
        definition.setDbType("jdbc");
        definition.setJdbcUrl(s_url);
        definition.setDriverProperties(new HashMap<>(properties));
        return definition;
    }

    /**
     * Opens its own connection to s_url, which sees the service's changes only because the URL
     * keeps the in-memory database open between connections. The query throws if the table does
     * not exist.
     */
    private static int count(String table) throws Exception {
        try (Connection c = DriverManager.getConnection(s_url, "sa", ""); Statement s = c.createStatement();
                ResultSet rows = s.executeQuery("SELECT COUNT(*) FROM " + table)) {
            rows.next();
            return rows.getInt(1);
        }
    }

    @Test
    void validatesQueriesWithStoredBoundParameters() {
        String from = " FROM \"" + ROOT + "/cities\"";
        assertTrue(SERVICE.validateQueryString("SELECT NAME, POP" + from, true).isValid());
        // AREA is not a column of CITIES, so validation fails with a message naming the
        // identifier.
        assertEquals("Unable to resolve identifier: AREA", SERVICE.validateQueryString("SELECT AREA" + from, false).getErrorMessage());

        String query = "SELECT NAME" + from + " WHERE POP > @minPop AND NAME = @name AND NAME <> :other";
        // Stored parameters are matched by name. @minPop keeps its stored value 400000, and @name,
        // stored as INTEGER, comes back as STRING because it is compared with NAME. :other has no
        // stored entry but is still listed third, in query order.
        List<BoundParameter> stored = Arrays.asList(BoundParameter.of("@minPop", AttributeType.INTEGER, 400000),
                BoundParameter.of("@name", AttributeType.INTEGER, 7));
        ValidationInfo info = SERVICE.validateQuery(query, stored, false);
        assertTrue(info.isValid(), info.getErrorMessage());
        assertEquals(400000, info.getBoundParameters().get(0).getValue().getInt());
        assertEquals(AttributeType.STRING, info.getBoundParameters().get(1).getDataType());
        assertEquals(":other", info.getBoundParameters().get(2).getName());
        assertTrue(SERVICE.validateQuery(query, stored, true).isComplexQuery());

        // Types follow where each parameter is used: the LEFT length and the MID start and count
        // become INTEGER, and the IN list members take NAME's STRING type.
        ValidationInfo positions = SERVICE.validateQueryString("SELECT NAME" + from
                + " WHERE LEFT(NAME, @n) = 'Al' AND MID(NAME, @from, @count) = 'l' AND NAME IN (@a, @b)", false);
        assertTrue(positions.isValid(), positions.getErrorMessage());
        assertEquals(List.of(AttributeType.INTEGER, AttributeType.INTEGER, AttributeType.INTEGER, AttributeType.STRING, AttributeType.STRING),
                positions.getBoundParameters().stream().map(BoundParameter::getDataType).toList());
        // @b, the last member of the IN list, carries a ListAttributeValue as its value.
        assertTrue(positions.getBoundParameters().get(4).getValue() instanceof ListAttributeValue);

        // an MISQL table over a stored MISQL table
        SERVICE.addNamedResource(ROOT + "/view", misql("SELECT NAME" + from));
        // A query over a stored MISQL table resolves through it to CITIES.
        assertTrue(SERVICE.validateQueryString("SELECT * FROM \"" + ROOT + "/view\"", true).isValid());
        SERVICE.addNamedResource(ROOT + "/overView", misql("SELECT NAME FROM \"" + ROOT + "/view\""));
        // overView is resolved through two MISQL levels down to CITIES, and its first attribute is
        // still NAME.
        NamedTable overView = (NamedTable) NamedResourceServiceOperations.getResource(ROOT + "/overView");
        assertEquals("NAME", overView.getMetadata().getAttributeDefinitions().get(0).getName());
    }

    private static MISQLTableDefinition misql(String query) {
        MISQLTableDefinition definition = new MISQLTableDefinition();
        definition.setQuery(query);
        return definition;
    }

    @Test
    void testsConnectionsRunningPreAndPostSql() throws Exception {
        Map<String, String> direct = new HashMap<>();
        direct.put("user", "sa");
        direct.put("PreSQL", "CREATE TABLE IF NOT EXISTS DIRECT (ID INT)");
        // The null value is why this map is a HashMap, since Map.of rejects null values.
        direct.put("dropped", null);
        assertTrue(SERVICE.testDatabaseConnection(new TestConnectionRequest(s_url, direct, null)));
        // Zero rows and no error show that the request's PreSQL ran and created DIRECT.
        assertEquals(0, count("DIRECT"));
        direct.put("PostSQL", "SELEC 1");
        // SELEC is not valid SQL, so the PostSQL fails, and the call throws a RuntimeException
        // whose message starts with Pre/Post SQL - .
        assertTrue(assertThrows(RuntimeException.class, () -> SERVICE.testDatabaseConnection(new TestConnectionRequest(s_url, direct, null)))
                .getMessage().startsWith("Pre/Post SQL - "));

        // the stored PreSQL creates MERGED, the request's PostSQL fills it; a null value drops the stored PreSQL
        Map<String, String> merged = new HashMap<>();
        merged.put("PostSQL", "INSERT INTO MERGED VALUES (1)");
        assertTrue(SERVICE.testDatabaseConnection(new TestConnectionRequest(s_url, merged, ROOT + "/db")));
        assertEquals(1, count("MERGED"));
        merged.put("PreSQL", null);
        merged.put("PostSQL", "DROP TABLE MERGED");
        // With the stored PreSQL dropped, this run only drops MERGED. The next identical run fails
        // because nothing recreates MERGED before its DROP TABLE.
        assertTrue(SERVICE.testDatabaseConnection(new TestConnectionRequest(s_url, merged, ROOT + "/db")));
        assertThrows(RuntimeException.class, () -> SERVICE.testDatabaseConnection(new TestConnectionRequest(s_url, merged, ROOT + "/db")));
    }

    @Test
    void browsesAndHarvestsAFolder() {
        // An empty path browses the folder's top level, giving roads.tab and sub in that order.
        IConnectionBrowserNode root = SERVICE.browseConnection(new BrowseConnectionRequest(ROOT + "/files", ""));
        List<String> children = new ArrayList<>();
        root.getChildren().forEach(child -> children.add(child.getPath()));
        assertEquals(Arrays.asList("roads.tab", "sub"), children);
        // cities is a table, not a connection, so browsing it is rejected.
        assertThrows(IllegalArgumentException.class, () -> SERVICE.browseConnection(new BrowseConnectionRequest(ROOT + "/cities", "")));

        String out = ROOT + "/harvest";
        // Harvesting from the top and from a path that does not exist gives three results.
        // towns.shp fails for lack of srsName because no .prj was written, nowhere is reported as
        // not created, and roads.tab becomes a table at out/roads.
        List<HarvestNodeResult> results = harvest(out, false, "", "nowhere");
        assertEquals(3, results.size(), results.toString());
        HarvestNodeResult towns = results.get(0);
        assertEquals("sub/towns.shp", towns.getConnectionBrowserPath());
        assertEquals("Invalid datasource. Missing values: srsName", towns.getError().getMessage());
        assertEquals("nowhere", results.get(1).getConnectionBrowserPath());
        assertFalse(results.get(1).isCreated());
        assertEquals(out + "/roads", results.get(2).getRepositoryPath());
        assertTrue(results.get(2).isCreated());
        // Only roads is stored under out; the failed entries leave no resource behind.
        assertEquals(Collections.singletonList(out + "/roads"), SERVICE.getResourceNames(out, NamedResourceType.NAMED_TABLE));

        // With skipExisting true, roads.tab, already harvested, gives no result at all. With
        // false, a second table is made under the next free name, roads1.
        assertTrue(harvest(out, true, "roads.tab").isEmpty());
        assertEquals(out + "/roads1", harvest(out, false, "roads.tab").get(0).getRepositoryPath());
        // Harvesting from a resource that is not a connection is rejected.
        assertThrows(IllegalArgumentException.class,
                () -> SERVICE.harvest(new HarvestRequest(ROOT + "/cities", new ArrayList<>(), out, false)));
    }

    /**
     * Always harvests from the files connection, with the given paths copied into an ArrayList for
     * the request.
     */
    private static List<HarvestNodeResult> harvest(String out, boolean skipExisting, String... paths) {
        return SERVICE.harvest(new HarvestRequest(ROOT + "/files", new ArrayList<>(Arrays.asList(paths)), out, skipExisting))
                .getHarvestNodeResults();
    }

    @Test
    void compatibleTablesAndConnectionsAndUpdateTables() throws Exception {
        // An empty loose.tab in the move folder, stored as a table with its absolute path and no
        // connection.
        File file = Files.createFile(s_move.toPath().resolve("loose.tab")).toFile();
        String loose = ROOT + "/loose";
        SERVICE.addNamedResource(loose, NamedConnectionOperationsTest.fileTable("NrsdtLoose", null, file.getPath()));
        // loose, by its absolute path, and roads, through moveFiles, both count as compatible with
        // moveFiles. sorted() keeps the check independent of the order the service returns.
        assertEquals(Arrays.asList(loose, ROOT + "/roads"), sorted(SERVICE.findCompatibleTablesForConnection(ROOT + "/moveFiles")));
        // Only moveFiles contains the file; files points at the data folder, which does not.
        assertEquals(Collections.singletonList(ROOT + "/moveFiles"), SERVICE.findCompatibleConnectionsForDataSource(file.getPath()));
        assertTrue(SERVICE.isFolderValidForDataSource(s_move.getPath(), file.getPath()));
        assertFalse(SERVICE.isFolderValidForDataSource(s_data.getPath(), file.getPath()));

        // Results come per table in order: loose moves onto moveFiles, and cities, a database
        // table, fails without stopping the call.
        List<UseConnectionResult> results = SERVICE.updateTables(ROOT + "/moveFiles", Arrays.asList(loose, ROOT + "/cities"));
        assertTrue(results.get(0).isSuccess(), results.get(0).getMessage());
        assertFalse(results.get(1).isSuccess());
        // After the move, loose is found by its lowercase name under moveFiles, with the sub path
        // loose.tab relative to that connection's folder.
        List<DataSourceItem> items = SERVICE.locateDataSource(new LocateDataSourceRequest(ROOT + "/moveFiles", "",
                Collections.singletonList("nrsdtloose"), null)).getDatasourceItems();
        assertEquals("loose.tab", items.get(0).getSubPath());
        // A database connection as the target is rejected as a whole.
        assertThrows(IllegalArgumentException.class, () -> SERVICE.updateTables(ROOT + "/db", Collections.singletonList(loose)));
    }

    @Test
    void findsAndLocatesDataSources() {
        // Names match regardless of case, and a name no table uses gives an empty list rather than
        // an error.
        List<FindDataSourceResponse> found = SERVICE.findDataSources(Arrays.asList(new FindDataSourceRequest(null, "nrsdtroads"),
                new FindDataSourceRequest(null, "NrsdtNowhere")));
        DataSourcePaths paths = found.get(0).getDataSourcePaths().get(0);
        assertEquals(ROOT + "/moveFiles", paths.getConnectionName());
        assertEquals(Collections.singletonList("roads.tab"), paths.getResourceSubPaths());
        assertTrue(found.get(1).getDataSourcePaths().isEmpty());

        // With no sub path and no names, the Windows path is matched by its file name, whatever
        // its folder and letter case.
        List<DataSourceItem> items = SERVICE.locateDataSource(new LocateDataSourceRequest(ROOT + "/moveFiles", null,
                null, Collections.singletonList("C:\\maps\\ROADS.TAB"))).getDatasourceItems();
        assertEquals("NrsdtRoads", items.get(0).getName());
        // An empty owner still finds CITIES, reported with the owner PUBLIC.
        List<DatabaseDataSourceItem> tables = SERVICE.locateDatabaseDataSource(
                new LocateDatabaseDataSourceRequest(ROOT + "/db", "", "cities")).getDatasourceItems();
        assertEquals("PUBLIC.CITIES", tables.get(0).getOwner() + "." + tables.get(0).getTableName());
    }

    @Test
    void importsAWorkspace() throws Exception {
        File folder = Files.createDirectories(s_dir.resolve("ws")).toFile();
        DataTestFiles.writeTab(folder);
        // The workspace names its TAB file by a Windows path under C:\Maps, which is passed to the
        // import along with the local folder that holds roads.tab.
        String xml = "<WorkSpace xmlns=\"http://www.zalberio.com/mxp\"><DataSourceDefinitionSet><TABFileDataSourceDefinition id=\"t\">"
                + "<DataSourceName>roads</DataSourceName><FileName>C:\\Maps\\roads.tab</FileName></TABFileDataSourceDefinition>"
                + "</DataSourceDefinitionSet></WorkSpace>";
        ImportWorkspaceResult result = SERVICE.importMapInfoWorkspace(xml, ROOT + "/ws", folder, "C:\\Maps");
        assertTrue(result.getFailures().isEmpty(), result.getFailures().toString());
        // Here the import creates the connection first and then the table under Tables, named
        // after the DataSourceName roads.
        assertEquals(Arrays.asList(ROOT + "/ws/Connection", ROOT + "/ws/Tables/roads"), result.getCreated());
        // XML that cannot be parsed is reported as a NamedResourceRuntimeException carrying this
        // code.
        assertEquals("NamedResourceEx_InvalidResourceDefinition", assertThrows(NamedResourceRuntimeException.class,
                () -> SERVICE.importMapInfoWorkspace("<WorkSpace", ROOT + "/bad", folder, "C:\\Maps")).getCode());
    }

    /**
     * Sorts a copy, so the list the service returned is never modified.
     */
    private static List<String> sorted(List<String> values) {
        List<String> copy = new ArrayList<>(values);
        Collections.sort(copy);
        return copy;
    }
}
