// Small working replacement of the platform's JDBC data source: metadata through DatabaseMetaData.
package com.zalberio.midev.dp.jdbc;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zalberio.midev.data.DataSourceTable;
import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.ITableDefinition;
import com.zalberio.midev.data.TableMetadata;
import com.zalberio.midev.dbms.jdbc.DriverManagerConnectionProvider;
import com.zalberio.midev.dbms.jdbc.IJDBCConnectionDefinition;
import com.zalberio.midev.dbms.jdbc.PrePostJdbcInterceptor;
import com.zalberio.midev.dp.common.ColumnHint;
import com.zalberio.midev.dp.jdbc.generic.GenericJDBCDataProvider;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.KeyType;
import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.impl.AttributeDefinition;
import com.zalberio.midev.feature.impl.GeometryAttributeDefinition;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * A database opened through {@link java.sql.DriverManager}. Tables are described when opened (columns,
 * key, row count, geometry columns of the provider) and no connection is kept.
 */
public class JDBCDataSource implements IJDBCDataSource {

    private final GenericJDBCDataProvider m_provider;
    private final IJDBCConnectionDefinition m_definition;

    public JDBCDataSource(GenericJDBCDataProvider provider, IJDBCConnectionDefinition definition) {
        m_provider = provider;
        m_definition = definition;
    }

    /** Work done with an open connection. */
    @FunctionalInterface
    public interface Work<T> {
        T run(Connection connection) throws SQLException;
    }

    /**
     * Runs work on a new connection, with the PreSQL after connecting and the PostSQL before closing.
     *
     * @throws IllegalStateException on a database error
     */
    public <T> T withConnection(Work<T> work) {
        String pre = m_definition.getProperties().getProperty(PrePostJdbcInterceptor.PRE_SQL);
        String post = m_definition.getProperties().getProperty(PrePostJdbcInterceptor.POST_SQL);
        try (Connection connection = new DriverManagerConnectionProvider(m_definition).obtainConnection()) {
            if (pre != null) {
                PrePostJdbcInterceptor.executeSQL(connection, pre);
            }
            T result = work.run(connection);
            if (post != null) {
                PrePostJdbcInterceptor.executeSQL(connection, post);
            }
            return result;
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public JDBCNamedQueryTableDefinition createNamedQueryTableDefinition(String sql, List<ColumnHint> hints, boolean isVolatile) {
        return new JDBCNamedQueryTableDefinition(sql, hints, isVolatile);
    }

    @Override
    public JDBCNamedTableDefinition createNamedTableDefinition(String schema, String table, List<ColumnHint> hints, boolean readOnly,
            boolean isVolatile) {
        return new JDBCNamedTableDefinition(schema, table, hints, readOnly, isVolatile);
    }

    @Override
    public IDataSourceTable openTable(ITableDefinition definition) {
        if (definition instanceof JDBCNamedQueryTableDefinition) {
            JDBCNamedQueryTableDefinition query = (JDBCNamedQueryTableDefinition) definition;
            return withConnection(c -> {
                List<IAttributeDefinition> columns = new ArrayList<>();
                try (Statement statement = c.createStatement();
                        ResultSet rows = statement.executeQuery("SELECT * FROM (" + query.getQuery() + ") q WHERE 1=0")) {
                    ResultSetMetaData meta = rows.getMetaData();
                    for (int i = 1; i <= meta.getColumnCount(); i++) {
                        columns.add(new AttributeDefinition(meta.getColumnLabel(i), type(meta.getColumnType(i), meta.getColumnTypeName(i))));
                    }
                }
                return table(definition, columns, query.getHints(), Map.of(), List.of(), -1, Map.of());
            });
        }
        if (!(definition instanceof JDBCNamedTableDefinition)) {
            throw new IllegalArgumentException("Not a database table: " + definition.getClass().getSimpleName());
        }
        JDBCNamedTableDefinition named = (JDBCNamedTableDefinition) definition;
        String schema = named.getSchema() == null || named.getSchema().isEmpty() ? null : named.getSchema();
        return withConnection(c -> {
            DatabaseMetaData meta = c.getMetaData();
            List<IAttributeDefinition> columns = new ArrayList<>();
            try (ResultSet rows = meta.getColumns(null, schema, named.getName(), null)) {
                while (rows.next()) {
                    columns.add(new AttributeDefinition(rows.getString("COLUMN_NAME"), type(rows.getInt("DATA_TYPE"), rows.getString("TYPE_NAME"))));
                }
            }
            if (columns.isEmpty()) {
                throw new IllegalArgumentException("Table not found: " + (schema == null ? "" : schema + ".") + named.getName());
            }
            List<String> key = new ArrayList<>();
            try (ResultSet rows = meta.getPrimaryKeys(null, schema, named.getName())) {
                while (rows.next()) {
                    key.add(rows.getString("COLUMN_NAME"));
                }
            }
            String quote = meta.getIdentifierQuoteString().trim();
            String qualified = (schema == null ? "" : quote + schema + quote + ".") + quote + named.getName() + quote;
            long count;
            try (Statement statement = c.createStatement(); ResultSet rows = statement.executeQuery("SELECT COUNT(*) FROM " + qualified)) {
                rows.next();
                count = rows.getLong(1);
            }
            Map<String, SpatialInfo> geometries = m_provider.geometryColumns(c, schema, named.getName());
            Map<String, Envelope> bounds = new HashMap<>();
            for (Map.Entry<String, SpatialInfo> geometry : geometries.entrySet()) {
                Envelope extent = m_provider.extent(c, qualified, geometry.getKey(), geometry.getValue());
                if (extent != null) {
                    bounds.put(geometry.getKey(), extent);
                }
            }
            return table(definition, columns, named.getHints(), geometries, key, count, bounds);
        });
    }

    private static IDataSourceTable table(ITableDefinition definition, List<IAttributeDefinition> found, List<ColumnHint> hints,
            Map<String, SpatialInfo> geometries, List<String> declaredKey, long count, Map<String, Envelope> bounds) {
        List<IAttributeDefinition> columns = new ArrayList<>();
        List<IAttributeDefinition> key = new ArrayList<>();
        List<IAttributeDefinition> hintedKey = new ArrayList<>();
        SpatialInfo pointInfo = null;
        for (IAttributeDefinition column : found) {
            ColumnHint hint = null;
            for (ColumnHint h : hints == null ? List.<ColumnHint>of() : hints) {
                hint = h.getName().equalsIgnoreCase(column.getName()) ? h : hint;
            }
            AttributeType type = hint != null && hint.getAttributeType() != null ? hint.getAttributeType() : column.getDataType();
            if (type == AttributeType.FEATURE_GEOMETRY || geometries.containsKey(column.getName())) {
                SpatialInfo info = hint != null && hint.getSpatialInfo() != null ? hint.getSpatialInfo() : geometries.get(column.getName());
                column = new GeometryAttributeDefinition(column.getName(), AttributeType.FEATURE_GEOMETRY, info != null ? info : new SpatialInfo(null));
            } else if (type != column.getDataType()) {
                column = new AttributeDefinition(column.getName(), type);
            }
            columns.add(column);
            if (hint != null && hint.isXColumn()) {
                pointInfo = hint.getSpatialInfo();
            }
            if (declaredKey.contains(column.getName())) {
                key.add(column);
            } else if (hint != null && hint.isUnique()) {
                hintedKey.add(column);
            }
        }
        if (pointInfo != null) {
            columns.add(new GeometryAttributeDefinition("Obj", AttributeType.FEATURE_GEOMETRY, pointInfo));
        }
        PrimaryKeyMetadata primaryKey = !key.isEmpty() ? new PrimaryKeyMetadata(KeyType.EXPLICIT, key)
                : !hintedKey.isEmpty() ? new PrimaryKeyMetadata(KeyType.IMPLICIT, hintedKey) : null;
        return new DataSourceTable(definition, new TableMetadata(columns, primaryKey, bounds, null, count));
    }

    /** @return the attribute type of a {@link Types} code (geometry when the type name says so) */
    public static AttributeType type(int sqlType, String typeName) {
        switch (sqlType) {
            case Types.BIT: case Types.BOOLEAN: return AttributeType.BOOLEAN;
            case Types.TINYINT: return AttributeType.BYTE;
            case Types.SMALLINT: return AttributeType.SHORT_INTEGER;
            case Types.INTEGER: return AttributeType.INTEGER;
            case Types.BIGINT: return AttributeType.LONG_INTEGER;
            case Types.REAL: return AttributeType.FLOAT;
            case Types.FLOAT: case Types.DOUBLE: return AttributeType.DOUBLE;
            case Types.NUMERIC: case Types.DECIMAL: return AttributeType.DBASE_DECIMAL;
            case Types.DATE: return AttributeType.DATE;
            case Types.TIME: return AttributeType.TIME;
            case Types.TIMESTAMP: return AttributeType.DATE_TIME;
            case Types.TIMESTAMP_WITH_TIMEZONE: return AttributeType.DATE_TIME_ZONE;
            case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY: case Types.BLOB: return AttributeType.BINARY;
            default:
                return typeName != null && typeName.toUpperCase().contains("GEOMETRY") ? AttributeType.FEATURE_GEOMETRY : AttributeType.STRING;
        }
    }
}
