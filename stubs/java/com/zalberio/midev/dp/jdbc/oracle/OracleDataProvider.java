// Plain stand-in for the platform's Oracle provider: no Oracle server can run here, so it is the generic JDBC provider under its own dbType (no vendor spatial catalogue, no driver dependency).
package com.zalberio.midev.dp.jdbc.oracle;

import com.zalberio.midev.dp.jdbc.generic.GenericJDBCDataProvider;

/**
 * Oracle through its JDBC driver, when one is on the class path.
 */
public final class OracleDataProvider extends GenericJDBCDataProvider {

    private static final OracleDataProvider INSTANCE = new OracleDataProvider();

    private OracleDataProvider() {
        super("oracle");
    }

    public static OracleDataProvider getInstance() {
        return INSTANCE;
    }
}
