/*
 * Checks that DataBindFactory links a column of one named table to a column of another, and that
 * it refuses a column the table does not have. The @BeforeAll method creates a VISITS table in an
 * H2 database. It then stores a JDBC connection and named tables for CITIES and VISITS in one
 * session, which stays open for both tests. The factory is given that session to reach the tables.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import static com.zalberio.midev.namedresource.service.ResourceTestSupport.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.zalberio.midev.namedresource.service.ResourceTestSupport;
import com.zalberio.midev.namedresource.service.DataTestFiles;
import com.zalberio.midev.namedresource.service.definition.JDBCConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.JDBCTableDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.DataBindDefinition;
import com.zalberio.midev.namedresource.service.factory.ConnectionFactory;
import com.zalberio.midev.namedresource.service.factory.TableFactory;
import com.zalberio.midev.repository.Session;

class DataBindFactoryTest {

    private static final String FOLDER = "DataBindFactoryTest";
    private static Session s_session;

    @BeforeAll
    static void tables() throws Exception {
        String url = DataTestFiles.h2(FOLDER);
        // Connects as "sa" with an empty password; both the connection and the statement are
        // closed by try-with-resources.
        try (Connection c = DriverManager.getConnection(url, "sa", ""); Statement s = c.createStatement()) {
            // IF NOT EXISTS keeps setup from failing when the database already holds the table.
            s.execute("CREATE TABLE IF NOT EXISTS VISITS (CITY_ID INT, VISITED TIMESTAMP)");
        }
        s_session = ResourceTestSupport.open(FOLDER);
        JDBCConnectionDefinition connection = new JDBCConnectionDefinition();
        connection.setName("db");
        connection.setDbType("jdbc");
        connection.setJdbcUrl(url);
        connection.setDriverProperties(Collections.singletonMap("user", "sa"));
        s_session.addResource("/" + FOLDER, ConnectionFactory.getNamedConnection(connection, "db"));
        // Resource names are the lower-cased table names, so the paths are
        // "/DataBindFactoryTest/cities" and "/DataBindFactoryTest/visits".
        for (String table : new String[] {"CITIES", "VISITS"}) {
            JDBCTableDefinition definition = new JDBCTableDefinition();
            definition.setConnectionReference("/" + FOLDER + "/db");
            definition.setSchemaName("PUBLIC");
            definition.setTableName(table);
            s_session.addResource("/" + FOLDER, TableFactory.getNamedTable(definition, table.toLowerCase(), s_session));
        }
        s_session.save();
    }

    @AfterAll
    static void close() {
        s_session.close();
    }

    @Test
    void dataBindOverTwoTables() throws Exception {
        // The spatial path has no leading slash, while the associated path has one.
        DataBindDefinition definition = read("{'spatialTablePath':'" + FOLDER + "/cities','spatialBindColumnName':'ID',"
                + "'associatedTablePath':'/" + FOLDER + "/visits','associatedBindColumnName':'CITY_ID'}", DataBindDefinition.class);
        // The bind column ID of cities is reported as an Integer column in the XML.
        String xml = DataBindFactory.getNamedDataBind(definition, "bind", s_session).toXml();

        // the path is kept as given, and the column type is named
        assertTrue(xml.contains("resourceID=\"" + FOLDER + "/cities\" bindColumnName=\"ID\" bindColumnDataType=\"Integer\""), xml);
    }

    @Test
    void missingColumnIsRefused() throws Exception {
        // VISITS has CITY_ID and VISITED, but no column named CITY.
        DataBindDefinition definition = read("{'spatialTablePath':'/" + FOLDER + "/cities','spatialBindColumnName':'ID',"
                + "'associatedTablePath':'/" + FOLDER + "/visits','associatedBindColumnName':'CITY'}", DataBindDefinition.class);

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> DataBindFactory.getNamedDataBind(definition, "nope", s_session));
        // The message names the missing column and the table path as given in the definition.
        assertEquals("Column: CITY was not found in table with path: /" + FOLDER + "/visits", e.getMessage());
    }
}
