// Small working replacement of the platform's DriverManager connection provider.
package com.zalberio.midev.dbms.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Opens connections with {@link DriverManager}; the PreSQL and PostSQL properties are for
 * {@link PrePostJdbcInterceptor} and are not passed to the driver.
 */
public class DriverManagerConnectionProvider implements IJDBCConnectionProvider {

    private final IJDBCConnectionDefinition m_definition;

    public DriverManagerConnectionProvider(IJDBCConnectionDefinition definition) {
        m_definition = definition;
    }

    @Override
    public Connection obtainConnection() {
        Properties properties = new Properties();
        properties.putAll(m_definition.getProperties());
        properties.remove(PrePostJdbcInterceptor.PRE_SQL);
        properties.remove(PrePostJdbcInterceptor.POST_SQL);
        try {
            return DriverManager.getConnection(m_definition.getUrl(), properties);
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
