// Small working replacement of the platform's GeoPackage provider, reading the GeoPackage tables with sqlite-jdbc.
package com.zalberio.midev.dp.geopackage;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.data.DataSourceTable;
import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.TableMetadata;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.KeyType;
import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.impl.AttributeDefinition;
import com.zalberio.midev.feature.impl.GeometryAttributeDefinition;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * Opens GeoPackage tables: columns from {@code PRAGMA table_info}, the geometry column and its SRS
 * from {@code gpkg_geometry_columns} and {@code gpkg_spatial_ref_sys}, bounds from {@code gpkg_contents}.
 */
public final class GeoPackageDataProvider {

    private static final GeoPackageDataProvider INSTANCE = new GeoPackageDataProvider();
    private static final Map<String, AttributeType> TYPES = Map.ofEntries(Map.entry("BOOLEAN", AttributeType.BOOLEAN),
            Map.entry("TINYINT", AttributeType.BYTE), Map.entry("SMALLINT", AttributeType.SHORT_INTEGER),
            Map.entry("MEDIUMINT", AttributeType.INTEGER), Map.entry("INT", AttributeType.LONG_INTEGER),
            Map.entry("INTEGER", AttributeType.LONG_INTEGER), Map.entry("FLOAT", AttributeType.FLOAT),
            Map.entry("DOUBLE", AttributeType.DOUBLE), Map.entry("REAL", AttributeType.DOUBLE), Map.entry("BLOB", AttributeType.BINARY),
            Map.entry("DATE", AttributeType.DATE), Map.entry("DATETIME", AttributeType.DATE_TIME));

    private GeoPackageDataProvider() {
    }

    public static GeoPackageDataProvider getInstance() {
        return INSTANCE;
    }

    /**
     * @param directory  the folder of the connection
     * @param fileName   the GeoPackage file, relative to the folder
     * @param options    unused, may be null
     * @param table      the table name
     * @param readOnly   whether the table is read-only
     * @param isVolatile whether the table may change
     * @return the opened table
     */
    public IDataSourceTable openTable(File directory, String fileName, String options, String table, boolean readOnly, boolean isVolatile) {
        File file = new File(directory, fileName);
        if (!file.isFile()) {
            throw new IllegalArgumentException("GeoPackage not found: " + file);
        }
        try (Connection connection = connect(file)) {
            Map<String, SpatialInfo> geometries = new HashMap<>();
            Map<String, Envelope> bounds = new HashMap<>();
            try (PreparedStatement statement = connection.prepareStatement("SELECT g.column_name, s.organization, "
                    + "s.organization_coordsys_id, c.min_x, c.min_y, c.max_x, c.max_y FROM gpkg_geometry_columns g "
                    + "LEFT JOIN gpkg_spatial_ref_sys s ON s.srs_id = g.srs_id LEFT JOIN gpkg_contents c ON c.table_name = g.table_name "
                    + "WHERE g.table_name = ?")) {
                statement.setString(1, table);
                try (ResultSet rows = statement.executeQuery()) {
                    while (rows.next()) {
                        SpatialInfo spatialInfo = new SpatialInfo("EPSG".equalsIgnoreCase(rows.getString(2))
                                ? CoordSysFactory.getDefaultCoordSysFactory().getCoordSys("EPSG:" + rows.getInt(3)) : null);
                        geometries.put(rows.getString(1), spatialInfo);
                        if (rows.getObject(4) != null) {
                            bounds.put(rows.getString(1), new Envelope(new DirectPosition(rows.getDouble(4), rows.getDouble(5)),
                                    new DirectPosition(rows.getDouble(6), rows.getDouble(7)), spatialInfo));
                        }
                    }
                }
            }
            List<IAttributeDefinition> columns = new ArrayList<>();
            List<IAttributeDefinition> key = new ArrayList<>();
            try (Statement statement = connection.createStatement();
                    ResultSet rows = statement.executeQuery("PRAGMA table_info(\"" + table.replace("\"", "\"\"") + "\")")) {
                while (rows.next()) {
                    String name = rows.getString("name");
                    String type = rows.getString("type").toUpperCase(Locale.ROOT).replaceAll("\\(.*", "");
                    IAttributeDefinition column = geometries.containsKey(name)
                            ? new GeometryAttributeDefinition(name, AttributeType.FEATURE_GEOMETRY, geometries.get(name))
                            : new AttributeDefinition(name, TYPES.getOrDefault(type, AttributeType.STRING));
                    columns.add(column);
                    if (rows.getInt("pk") > 0) {
                        key.add(column);
                    }
                }
            }
            if (columns.isEmpty()) {
                throw new IllegalArgumentException("Table " + table + " not found in " + file);
            }
            long count;
            try (Statement statement = connection.createStatement();
                    ResultSet rows = statement.executeQuery("SELECT COUNT(*) FROM \"" + table.replace("\"", "\"\"") + "\"")) {
                rows.next();
                count = rows.getLong(1);
            }
            return new DataSourceTable(new GeoPackageTableDefinition(file, table, isVolatile, readOnly),
                    new TableMetadata(columns, key.isEmpty() ? null : new PrimaryKeyMetadata(KeyType.EXPLICIT, key), bounds, "UTF-8", count));
        } catch (SQLException e) {
            throw new IllegalArgumentException("Cannot read GeoPackage " + file + ": " + e.getMessage(), e);
        }
    }

    /** @return the names of the feature and attribute tables of a GeoPackage */
    public List<String> listTables(File file) {
        List<String> tables = new ArrayList<>();
        try (Connection connection = connect(file); Statement statement = connection.createStatement();
                ResultSet rows = statement.executeQuery("SELECT table_name FROM gpkg_contents ORDER BY table_name")) {
            while (rows.next()) {
                tables.add(rows.getString(1));
            }
        } catch (SQLException e) {
            throw new IllegalArgumentException("Cannot read GeoPackage " + file + ": " + e.getMessage(), e);
        }
        return tables;
    }

    private static Connection connect(File file) throws SQLException {
        return DriverManager.getConnection("jdbc:sqlite:" + file.getAbsolutePath());
    }
}
