// Small working replacement of the platform's Pre/Post SQL runner of JDBC connections.
package com.zalberio.midev.dbms.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs the SQL text of the {@code PreSQL} (after connecting) and {@code PostSQL} (before closing)
 * driver properties.
 */
public final class PrePostJdbcInterceptor {

    /** Driver property with SQL to run after connecting. */
    public static final String PRE_SQL = "PreSQL";
    /** Driver property with SQL to run before closing. */
    public static final String POST_SQL = "PostSQL";

    private PrePostJdbcInterceptor() {
    }

    /**
     * @param connection an open connection
     * @param sql        the SQL text
     * @throws SQLException when the statement fails
     */
    public static void executeSQL(Connection connection, String sql) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            statement.execute(sql);
        }
    }
}
