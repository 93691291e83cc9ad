// Small working replacement of the platform's DriverManager connection definition.
package com.zalberio.midev.dbms.jdbc;

import java.util.Properties;

/**
 * A connection made with {@link java.sql.DriverManager}: a URL and driver properties.
 */
public class DriverManagerConnectionDefinition implements IJDBCConnectionDefinition {

    private final String m_url;
    private final Properties m_properties;

    public DriverManagerConnectionDefinition(String url, Properties properties) {
        m_url = url;
        m_properties = properties == null ? new Properties() : properties;
    }

    @Override
    public String getUrl() {
        return m_url;
    }

    @Override
    public Properties getProperties() {
        return m_properties;
    }
}
