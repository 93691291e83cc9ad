/*
 * Checks that TableFactory builds named tables over a TAB file, a shapefile, a GeoPackage, an H2
 * database table, a SQL query and an MISQL query, and that TableFactory.validateQuery reports
 * errors and parameter types. The @BeforeAll method puts the shared connections and the "cities"
 * table into the repository under ROOT. Each test then makes a definition, points it at one of
 * those connections with on(), and stores it through storeAndRead. Finally it checks the metadata,
 * or the stored XML, that comes back. Every test stores under its own resource name, so no test's
 * table replaces another's.
 */
package com.zalberio.midev.namedresource.service.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Node;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalberio.midev.coordsys.util.CoordSysUtilities;
import com.zalberio.midev.data.ITableMetadata;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IGeometryAttributeDefinition;
import com.zalberio.midev.namedresource.service.DataTestFiles;
import com.zalberio.midev.namedresource.service.ValidationInfo;
import com.zalberio.midev.namedresource.service.definition.FileConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.FileTableDefinition;
import com.zalberio.midev.namedresource.service.definition.GeoPackageTableDefinition;
import com.zalberio.midev.namedresource.service.definition.JDBCTableDefinition;
import com.zalberio.midev.namedresource.service.definition.MISQLTableDefinition;
import com.zalberio.midev.namedresource.service.definition.ShapeFileTableDefinition;
import com.zalberio.midev.namedresource.service.definition.TableDefinition;
import com.zalberio.midev.namedresource.service.util.NamedTableXmlReader;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.table.resource.NamedTable;

/**
 * Named tables made by TableFactory over files, a database and an MISQL query, stored and read back;
 * and TableFactory.validateQuery.
 */
class TableFactoryTest {

    /**
     * All resources of this class live in this category, so every resource path is ROOT + "/" +
     * name, for example "/TableFactoryTest/cities".
     */
    private static final String ROOT = "/TableFactoryTest";
    private static final String CITIES = ROOT + "/cities";

    @TempDir
    static Path s_dir;

    @BeforeAll
    static void connections() throws Exception {
        File folder = s_dir.toFile();
        // The file tests below open these files by name: roads.tab, towns.shp and data.gpkg.
        DataTestFiles.writeTab(folder);
        DataTestFiles.writeShapefile(folder, true);
        DataTestFiles.writeGeoPackage(folder);
        FileConnectionDefinition files = new FileConnectionDefinition();
        files.setFilePath(folder.getPath());
        // The session is closed by try-with-resources, and save() comes before that, so later
        // sessions opened by the tests see the category, both connections and the cities table.
        try (Session session = Repository.login()) {
            session.addCategory(ROOT);
            session.addResource(ROOT, ConnectionFactory.getNamedConnection(files, "files"));
            // The H2 database is named after this class, and its connection is stored as "db",
            // which definitions reach as ROOT + "/db".
            session.addResource(ROOT, ConnectionFactory.getNamedConnection(
                    ConnectionFactoryTest.jdbc("jdbc", DataTestFiles.h2("TableFactoryTest")), "db"));
            JDBCTableDefinition cities = new JDBCTableDefinition();
            cities.setConnectionReference(ROOT + "/db");
            cities.setSchemaName("PUBLIC");
            cities.setTableName("CITIES");
            // The connection above is added in this same session before this table, whose
            // definition refers to it by path.
            session.addResource(ROOT, TableFactory.getNamedTable(cities, "cities", session));
            session.save();
        }
    }

    /** Makes the table, stores it, reads it back and returns its metadata. */
    private static ITableMetadata storeAndRead(TableDefinition definition, String name) throws Exception {
        // Each call opens and saves its own session, so every table is stored on its own.
        try (Session session = Repository.login()) {
            session.addResource(ROOT, TableFactory.getNamedTable(definition, name, session));
            session.save();
            return ((NamedTable) session.getResource(ROOT + "/" + name, null)).getMetadata();
        }
    }

    /**
     * Sets the connection reference and returns the same definition, so it can be made and aimed
     * in one expression: on(def, "files") refers to "/TableFactoryTest/files".
     */
    private static <T extends TableDefinition> T on(T definition, String connection) {
        definition.setConnectionReference(ROOT + "/" + connection);
        return definition;
    }

    /**
     * Gives "name:type" for each column in metadata order, so the string assertions check column
     * order as well as names and types.
     */
    private static List<String> columns(ITableMetadata metadata) {
        List<String> names = new ArrayList<>();
        for (IAttributeDefinition column : metadata.getAttributeDefinitions()) {
            names.add(column.getName() + ":" + column.getDataType());
        }
        return names;
    }

    @Test
    void fileTables() throws Exception {
        FileTableDefinition tab = on(new FileTableDefinition(), "files");
        tab.setFileName("roads.tab");
        // The geometry of a TAB table shows up as its own column, Obj, after the data columns.
        assertEquals("[Name:STRING, Lanes:SHORT_INTEGER, Obj:FEATURE_GEOMETRY]", columns(storeAndRead(tab, "roads")).toString());

        ShapeFileTableDefinition shape = on(new ShapeFileTableDefinition(), "files");
        shape.setFileName("towns.shp");
        ITableMetadata towns = storeAndRead(shape, "towns");
        assertEquals("[NAME:STRING, POP:LONG_INTEGER, Obj:FEATURE_GEOMETRY]", columns(towns).toString());
        // The coordinate system comes from the envelope of the Obj column.
        assertEquals("EPSG:4326", CoordSysUtilities.getSRSName(towns.getEnvelope("Obj").getSpatialInfo().getCoordSys()));

        GeoPackageTableDefinition gpkg = on(new GeoPackageTableDefinition(), "files");
        gpkg.setFileName("data.gpkg");
        // A GeoPackage can hold several tables, so the table inside the file is named as well as
        // the file.
        gpkg.setDbTable("roads");
        ITableMetadata roads = storeAndRead(gpkg, "gpkgRoads");
        assertEquals(2, roads.getCount());
        assertEquals("fid", roads.getPrimaryKeyMetadata().getAttributes().get(0).getName());
        assertEquals("EPSG:4326", CoordSysUtilities.getSRSName(
                ((IGeometryAttributeDefinition) roads.getAttributeDefinitions().get("geom")).getSpatialInfo().getCoordSys()));
    }

    @Test
    void jdbcTableQueryAndMisqlView() throws Exception {
        try (Session session = Repository.login()) {
            ITableMetadata cities = ((NamedTable) session.getResource(CITIES, null)).getMetadata();
            assertEquals(3, cities.getCount());
            assertEquals("[ID:INTEGER, NAME:STRING, POP:INTEGER, X:DOUBLE, Y:DOUBLE]", columns(cities).toString());
            assertEquals("ID", cities.getPrimaryKeyMetadata().getAttributes().get(0).getName());
        }
        // The definition is built from a query instead of a schema and table name, and the key
        // column is given by name; the assertion below checks that it becomes the primary key.
        JDBCTableDefinition query = on(new JDBCTableDefinition(), "db");
        query.setQuery("SELECT NAME, POP * 2 AS DOUBLED FROM CITIES");
        query.setKeyAttribute("NAME");
        ITableMetadata big = storeAndRead(query, "doubled");
        assertEquals("[NAME:STRING, DOUBLED:INTEGER]", columns(big).toString());
        assertEquals("NAME", big.getPrimaryKeyMetadata().getAttributes().get(0).getName());
        try (Session session = Repository.login()) {
            // Reads the stored XML directly, to check that the query, the key column and the
            // connection are kept as given.
            NamedTableXmlReader reader = new NamedTableXmlReader(ROOT + "/doubled", session);
            Node dataSource = reader.getActiveDataSourceDefinitionNode();
            assertEquals("SELECT NAME, POP * 2 AS DOUBLED FROM CITIES", reader.getDataSourceDBQuery(dataSource));
            assertEquals("NAME", reader.getResourceXmlReader().textContent(reader.getFeatureKeyAttributeNode(dataSource)));
            assertEquals(ROOT + "/db", reader.getConnectionResourceID(reader.getDataSourceConnectionName(dataSource)));
        }

        // Parsed from JSON by Jackson, with no connection reference: the query names the table by
        // its repository path in double quotes. The bound value 4E5 is a JSON double, and it is
        // stored as the INTEGER 400000.
        MISQLTableDefinition misql = new ObjectMapper().readValue("{\"query\": \"SELECT NAME, POP AS People FROM \\\"" + CITIES
                + "\\\" WHERE POP > @minPop\", \"boundParameters\": [{\"name\": \"@minPop\", \"dataType\": \"INTEGER\", \"value\": 4E5}]}",
                MISQLTableDefinition.class);
        assertEquals("[NAME:STRING, People:INTEGER]", columns(storeAndRead(misql, "bigCities")).toString());
        try (Session session = Repository.login()) {
            String xml = new NamedTableXmlReader(ROOT + "/bigCities", session).getResourceXmlReader().getXml();
            assertTrue(xml.contains("name=\"@minPop\" type=\"INTEGER\""), xml);
            assertTrue(xml.contains("<Value>400000</Value>"), xml);
        }
    }

    @Test
    void wrongConnectionTypeIsRefused() {
        FileTableDefinition tab = on(new FileTableDefinition(), "db");
        tab.setFileName("roads.tab");
        // A file table definition aimed at the JDBC connection "db" is refused when the table is
        // made, before anything is stored.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> storeAndRead(tab, "wrong"));
        assertTrue(e.getMessage().startsWith("Invalid connection type for table definition."), e.getMessage());
    }

    @Test
    void validateQuery() {
        String from = " FROM \"" + CITIES + "\"";
        // The parameter types are inferred from their context: @minPop is compared with POP and
        // comes back as INTEGER, while @names sits in an IN list with NAME and comes back as
        // STRING, in the order they appear.
        ValidationInfo typed = TableFactory.validateQuery("SELECT COUNT(*)" + from + " WHERE @minPop < POP AND NAME IN (@names)", true);
        assertEquals("COUNT(), WHERE", typed.getErrorMessage());
        assertEquals(AttributeType.INTEGER, typed.getBoundParameters().get(0).getDataType());
        assertEquals(AttributeType.STRING, typed.getBoundParameters().get(1).getDataType());
        assertEquals("@names", typed.getBoundParameters().get(1).getName());

        // The position counts from zero: in "SELECT NAME WHERE", "WHERE" starts at index 12.
        assertEquals("Expected FROM at position 12 but found 'WHERE'", TableFactory.validateQuery("SELECT NAME WHERE", false).getErrorMessage());
    }
}
