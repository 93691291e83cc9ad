// Small working replacement of the platform's JDBC data source contract.
package com.zalberio.midev.dp.jdbc;

import java.util.List;

import com.zalberio.midev.data.IDataSource;
import com.zalberio.midev.dp.common.ColumnHint;

/**
 * An opened database.
 */
public interface IJDBCDataSource extends IDataSource {

    JDBCNamedQueryTableDefinition createNamedQueryTableDefinition(String sql, List<ColumnHint> hints, boolean isVolatile);

    JDBCNamedTableDefinition createNamedTableDefinition(String schema, String table, List<ColumnHint> hints, boolean readOnly,
            boolean isVolatile);
}
