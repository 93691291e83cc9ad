package com.zalberio.midev.namedresource.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import com.zalberio.midev.dbms.jdbc.DriverManagerConnectionDefinition;
import com.zalberio.midev.dbms.jdbc.PrePostJdbcInterceptor;

/**
 * The connection test path: a provider made by DefaultDriverManagerCreator, then the PreSQL statement.
 */
class DefaultDriverManagerCreatorTest {

    @Test
    void connectsAndRunsThePreSql() throws Exception {
        Properties properties = new Properties();
        properties.setProperty("PreSQL", "CREATE TABLE IF NOT EXISTS PRE_SQL_RAN (ID INT)");
        DriverManagerConnectionDefinition definition = new DriverManagerConnectionDefinition("jdbc:h2:mem:ddmc", properties);
        try (Connection connection = new DefaultDriverManagerCreator().create(definition).obtainConnection()) {
            PrePostJdbcInterceptor.executeSQL(connection, properties.getProperty("PreSQL"));
            try (ResultSet tables = connection.getMetaData().getTables(null, null, "PRE_SQL_RAN", null)) {
                assertTrue(tables.next());
            }
            SQLException failure = assertThrows(SQLException.class, () -> PrePostJdbcInterceptor.executeSQL(connection, "SELEC 1"));
            assertTrue(failure.getMessage().startsWith("Syntax error in SQL statement \"[*]SELEC 1\""), failure.getMessage());
        }
    }

    @Test
    void aDriverErrorIsARuntimeException() {
        DriverManagerConnectionDefinition definition = new DriverManagerConnectionDefinition("jdbc:nosuchdb:x", new Properties());
        RuntimeException failure = assertThrows(RuntimeException.class,
                () -> new DefaultDriverManagerCreator().create(definition).obtainConnection());
        assertEquals("No suitable driver found for jdbc:nosuchdb:x", failure.getMessage());
    }
}
