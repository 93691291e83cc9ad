// Small working replacement of the platform's JDBC connection provider contract.
package com.zalberio.midev.dbms.jdbc;

import java.sql.Connection;

/**
 * Opens JDBC connections.
 */
public interface IJDBCConnectionProvider {

    /**
     * @return a new connection, closed by the caller
     * @throws RuntimeException when the driver fails
     */
    Connection obtainConnection();
}
