// Plain stand-in for the platform's SQL Server provider: no SQL Server server can run here, so it is the generic JDBC provider under its own dbType (no vendor spatial catalogue, no driver dependency).
package com.zalberio.midev.dp.jdbc.sqlserver;

import com.zalberio.midev.dp.jdbc.generic.GenericJDBCDataProvider;

/**
 * SQL Server through its JDBC driver, when one is on the class path.
 */
public final class SQLServerDataProvider extends GenericJDBCDataProvider {

    private static final SQLServerDataProvider INSTANCE = new SQLServerDataProvider();

    private SQLServerDataProvider() {
        super("sqlserver");
    }

    public static SQLServerDataProvider getInstance() {
        return INSTANCE;
    }
}
