// Small working replacement of the platform's PostGIS provider: the generic provider plus geometry_columns and ST_Extent.
package com.zalberio.midev.dp.jdbc.postgis;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.dp.jdbc.generic.GenericJDBCDataProvider;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * PostgreSQL with PostGIS.
 */
public final class PostGISDataProvider extends GenericJDBCDataProvider {

    private static final PostGISDataProvider INSTANCE = new PostGISDataProvider();

    private PostGISDataProvider() {
        super("postgis");
    }

    public static PostGISDataProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public Map<String, SpatialInfo> geometryColumns(Connection connection, String schema, String table) throws SQLException {
        Map<String, SpatialInfo> columns = new HashMap<>();
        try (PreparedStatement statement = connection.prepareStatement(
                "SELECT f_geometry_column, srid FROM geometry_columns WHERE f_table_name = ? AND (? IS NULL OR f_table_schema = ?)")) {
            statement.setString(1, table);
            statement.setString(2, schema);
            statement.setString(3, schema);
            try (ResultSet rows = statement.executeQuery()) {
                while (rows.next()) {
                    columns.put(rows.getString(1), new SpatialInfo(rows.getInt(2) > 0
                            ? CoordSysFactory.getDefaultCoordSysFactory().getCoordSys("EPSG:" + rows.getInt(2)) : null));
                }
            }
        }
        return columns;
    }

    @Override
    public Envelope extent(Connection connection, String qualifiedTable, String column, SpatialInfo spatialInfo) throws SQLException {
        try (Statement statement = connection.createStatement(); ResultSet rows = statement.executeQuery(
                "SELECT ST_XMin(e), ST_YMin(e), ST_XMax(e), ST_YMax(e) FROM (SELECT ST_Extent(\"" + column + "\") e FROM " + qualifiedTable + ") x")) {
            return rows.next() && rows.getObject(1) != null ? new Envelope(new DirectPosition(rows.getDouble(1), rows.getDouble(2)),
                    new DirectPosition(rows.getDouble(3), rows.getDouble(4)), spatialInfo) : null;
        }
    }
}
