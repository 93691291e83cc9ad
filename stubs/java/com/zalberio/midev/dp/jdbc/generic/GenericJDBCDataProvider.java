// Small working replacement of the platform's generic JDBC provider (DriverManager and DatabaseMetaData).
package com.zalberio.midev.dp.jdbc.generic;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import com.zalberio.midev.data.IDataSource;
import com.zalberio.midev.data.IDataSourceDefinition;
import com.zalberio.midev.dp.jdbc.IJDBCDataProvider;
import com.zalberio.midev.dp.jdbc.JDBCDataSource;
import com.zalberio.midev.dp.jdbc.JDBCDataSourceDefinition;
import com.zalberio.midev.dp.jdbc.hana.SAPHanaDataProvider;
import com.zalberio.midev.dp.jdbc.oracle.OracleDataProvider;
import com.zalberio.midev.dp.jdbc.postgis.PostGISDataProvider;
import com.zalberio.midev.dp.jdbc.sqlserver.SQLServerDataProvider;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * Any database with a JDBC driver on the class path. Subclasses add a spatial catalogue.
 */
public class GenericJDBCDataProvider implements IJDBCDataProvider {

    private static final GenericJDBCDataProvider INSTANCE = new GenericJDBCDataProvider("jdbc");

    private final String m_dbType;

    protected GenericJDBCDataProvider(String dbType) {
        m_dbType = dbType;
    }

    public static GenericJDBCDataProvider getInstance() {
        return INSTANCE;
    }

    /**
     * @param dbType jdbc, postgis, oracle, sqlserver or saphana (any case)
     * @return the provider of that dbType
     * @throws IllegalArgumentException for another name
     */
    public static GenericJDBCDataProvider forDbType(String dbType) {
        for (GenericJDBCDataProvider provider : new GenericJDBCDataProvider[] {INSTANCE, PostGISDataProvider.getInstance(),
            OracleDataProvider.getInstance(), SQLServerDataProvider.getInstance(), SAPHanaDataProvider.getInstance()}) {
            if (provider.getDbType().equalsIgnoreCase(dbType)) {
                return provider;
            }
        }
        throw new IllegalArgumentException("Invalid Datasource: " + dbType);
    }

    @Override
    public String getDbType() {
        return m_dbType;
    }

    @Override
    public IDataSource openDataSource(IDataSourceDefinition definition) {
        return new JDBCDataSource(this, ((JDBCDataSourceDefinition) definition).getConnectionDefinition());
    }

    /**
     * @return the geometry columns of a table and their spatial info; none for a plain database
     */
    public Map<String, SpatialInfo> geometryColumns(Connection connection, String schema, String table) throws SQLException {
        return Map.of();
    }

    /**
     * @return the bounds of a geometry column, or null when unknown
     */
    public Envelope extent(Connection connection, String qualifiedTable, String column, SpatialInfo spatialInfo) throws SQLException {
        return null;
    }
}
