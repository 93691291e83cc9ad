// Plain stand-in for the platform's SAP HANA provider: no SAP HANA server can run here, so it is the generic JDBC provider under its own dbType (no vendor spatial catalogue, no driver dependency).
package com.zalberio.midev.dp.jdbc.hana;

import com.zalberio.midev.dp.jdbc.generic.GenericJDBCDataProvider;

/**
 * SAP HANA through its JDBC driver, when one is on the class path.
 */
public final class SAPHanaDataProvider extends GenericJDBCDataProvider {

    private static final SAPHanaDataProvider INSTANCE = new SAPHanaDataProvider();

    private SAPHanaDataProvider() {
        super("saphana");
    }

    public static SAPHanaDataProvider getInstance() {
        return INSTANCE;
    }
}
