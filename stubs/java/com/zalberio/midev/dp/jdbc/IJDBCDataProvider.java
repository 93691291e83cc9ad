// Small working replacement of the platform's JDBC provider contract.
package com.zalberio.midev.dp.jdbc;

import com.zalberio.midev.data.IDataProvider;

/**
 * Opens databases of one kind through JDBC.
 */
public interface IJDBCDataProvider extends IDataProvider {

    /** @return the dbType name of the provider: jdbc, postgis, oracle, sqlserver or saphana */
    String getDbType();
}
