/*
 * Checks that ConnectionFactory turns a file definition and a JDBC definition into named
 * connections that survive storing and reading back. It also checks that a JDBC definition without
 * a URL, or with an unknown database type, is refused with a fixed message. The first test opens
 * its own session in try-with-resources, so it is closed even when an assertion fails. The jdbc
 * helper builds every JDBC definition, including one driver property whose value is null.
 */
package com.zalberio.midev.namedresource.service.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.zalberio.midev.connection.resource.NamedConnection;
import com.zalberio.midev.dp.file.FileDataSourceDefinition;
import com.zalberio.midev.dp.jdbc.JDBCDataSourceDefinition;
import com.zalberio.midev.dp.tab.NativeDataSourceDefinition;
import com.zalberio.midev.namedresource.service.definition.FileConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.JDBCConnectionDefinition;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Session;

/**
 * File and JDBC connections made by ConnectionFactory, stored and read back, and its errors.
 */
class ConnectionFactoryTest {

    /**
     * Only the first test creates and writes this folder; the error test never touches the
     * repository.
     */
    private static final String ROOT = "/ConnectionFactoryTest";

    /**
     * JUnit gives each test a fresh empty directory, used as the file connection's folder.
     */
    @TempDir
    Path m_dir;

    /**
     * Always names the definition db and adds user=sa plus a null-valued entry; the first test
     * expects only {user=sa} back, so the null entry must not reach the stored connection.
     */
    static JDBCConnectionDefinition jdbc(String dbType, String url) {
        JDBCConnectionDefinition definition = new JDBCConnectionDefinition();
        definition.setName("db");
        definition.setDbType(dbType);
        definition.setJdbcUrl(url);
        Map<String, String> properties = new HashMap<>();
        properties.put("user", "sa");
        properties.put("dropped", null);
        definition.setDriverProperties(properties);
        return definition;
    }

    @Test
    void fileAndJdbcConnectionsAreStoredAndReadBack() throws Exception {
        FileConnectionDefinition file = new FileConnectionDefinition();
        file.setFilePath(m_dir.toString());
        try (Session session = Repository.login()) {
            session.addCategory(ROOT);
            session.addResource(ROOT, ConnectionFactory.getNamedConnection(file, "files"));
            // Given as PostGIS but expected back from getDbType as postgis.
            session.addResource(ROOT, ConnectionFactory.getNamedConnection(jdbc("PostGIS", "jdbc:h2:mem:cf"), "db"));
            session.save();

            NamedConnection files = (NamedConnection) session.getResource(ROOT + "/files", null);
            // assertSame on the exact class, so a subclass would fail; the next assertion still
            // casts it to FileDataSourceDefinition to reach the directory.
            assertSame(NativeDataSourceDefinition.class, files.getDataSourceDefinition().getClass());
            assertEquals(new File(m_dir.toString()),
                    ((FileDataSourceDefinition) files.getDataSourceDefinition()).getConnectionDefinition().getDirectory());

            JDBCDataSourceDefinition db = (JDBCDataSourceDefinition) ((NamedConnection) session.getResource(ROOT + "/db", null))
                    .getDataSourceDefinition();
            assertEquals("postgis", db.getDataProvider().getDbType());
            assertEquals("jdbc:h2:mem:cf", db.getConnectionDefinition().getUrl());
            // Comparing the map's text also pins that user is the only key left.
            assertEquals("{user=sa}", db.getConnectionDefinition().getProperties().toString());
        }
    }

    @Test
    void badDefinitionsAreRefused() {
        // A null URL is refused with this exact message, while the mysql case shows an unknown
        // type is refused even with a valid URL.
        assertEquals("JDBC Url not specified", assertThrows(IllegalArgumentException.class,
                () -> ConnectionFactory.getNamedConnection(jdbc("jdbc", null), "x")).getMessage());
        assertEquals("Invalid Datasource: mysql", assertThrows(IllegalArgumentException.class,
                () -> ConnectionFactory.getNamedConnection(jdbc("mysql", "jdbc:h2:mem:x"), "x")).getMessage());
    }
}
