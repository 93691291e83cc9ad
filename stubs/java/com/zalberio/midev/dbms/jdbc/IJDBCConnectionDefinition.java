// Small working replacement of the platform's JDBC connection definition contract.
package com.zalberio.midev.dbms.jdbc;

import java.util.Properties;

/**
 * A JDBC URL and its driver properties (which may hold PreSQL and PostSQL).
 */
public interface IJDBCConnectionDefinition {

    String getUrl();

    Properties getProperties();
}
