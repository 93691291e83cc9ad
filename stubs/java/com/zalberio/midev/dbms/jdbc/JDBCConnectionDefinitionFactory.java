// Small working replacement of the platform's JDBC connection definition factory.
package com.zalberio.midev.dbms.jdbc;

import java.util.Properties;

/**
 * Makes JDBC connection definitions.
 */
public final class JDBCConnectionDefinitionFactory {

    private JDBCConnectionDefinitionFactory() {
    }

    /** @return a DriverManager definition of the URL and properties */
    public static IJDBCConnectionDefinition createByUrl(String url, Properties properties) {
        return new DriverManagerConnectionDefinition(url, properties);
    }
}
