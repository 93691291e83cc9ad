/*
 * Writes small data sets for tests. It makes a TAB header with an empty .map beside it, a
 * shapefile and its .dbf built byte by byte with no records, a GeoPackage through the SQLite JDBC
 * driver, and an H2 database held in memory. Each file writer works in the folder it is given and
 * returns the main file. The database is created by name, and its JDBC URL is returned for callers
 * to build connections on.
 */
package com.zalberio.midev.namedresource.service;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Data files and databases made by the data-layer tests: a TAB header, a small shapefile, a GeoPackage
 * and an H2 database in memory.
 */
public final class DataTestFiles {

    private DataTestFiles() {
    }

    /** Writes roads.tab (two fields) and an empty roads.map beside it. */
    public static File writeTab(File folder) throws IOException {
        File tab = new File(folder, "roads.tab");
        // The header declares two fields, Name as Char (20) and Lanes as SmallInt, which the
        // schema lookups in the other tests match against.
        Files.writeString(tab.toPath(), "!table\n!version 300\n!charset WindowsLatin1\n\nDefinition Table\n  Type NATIVE Charset \"WindowsLatin1\"\n"
                + "  Fields 2\n    Name Char (20) ;\n    Lanes SmallInt ;\n");
        Files.write(new File(folder, "roads.map").toPath(), new byte[0]);
        return tab;
    }

    /** Writes towns.shp/.dbf (fields NAME and POP, no rows) and, if asked, a WGS 84 towns.prj. */
    public static File writeShapefile(File folder, boolean withPrj) throws IOException {
        ByteBuffer shp = ByteBuffer.allocate(100).order(ByteOrder.LITTLE_ENDIAN);
        // The buffer's byte order applies to every later put. It is switched to big-endian for the
        // ints at offsets 0 and 24, then back to little-endian for the rest; bytes not written
        // stay zero.
        shp.order(ByteOrder.BIG_ENDIAN).putInt(0, 9994).putInt(24, 50).order(ByteOrder.LITTLE_ENDIAN);
        shp.putInt(28, 1000).putInt(32, 1).putDouble(36, -10).putDouble(44, 40).putDouble(52, 5).putDouble(60, 55);
        File file = new File(folder, "towns.shp");
        Files.write(file.toPath(), shp.array());
        ByteBuffer dbf = ByteBuffer.allocate(32 + 64 + 2).order(ByteOrder.LITTLE_ENDIAN);
        // 97 is the 32-byte header plus two 32-byte field entries plus the byte at 96, and 31
        // equals the field lengths 20 and 10 plus one.
        dbf.put(0, (byte) 3).putInt(4, 0).putShort(8, (short) 97).putShort(10, (short) 31);
        field(dbf, 32, "NAME", 'C', 20);
        field(dbf, 64, "POP", 'N', 10);
        // These two closing bytes fill the last two places of the 98-byte buffer allocated for the
        // header and field entries.
        dbf.put(96, (byte) 0x0D).put(97, (byte) 0x1A);
        Files.write(new File(folder, "towns.dbf").toPath(), dbf.array());
        if (withPrj) {
            Files.writeString(new File(folder, "towns.prj").toPath(), "GEOGCS[\"GCS_WGS_1984\",DATUM[\"D_WGS_1984\",SPHEROID[\"WGS_1984\","
                    + "6378137.0,298.257223563]],PRIMEM[\"Greenwich\",0.0],UNIT[\"Degree\",0.0174532925199433]]");
        }
        return file;
    }

    /**
     * Fills one 32-byte field entry: the ASCII name from the entry's start, the type letter at
     * offset 11 and the length at 16; the other bytes keep the zeros from allocate. A name longer
     * than 11 bytes would run into the type byte.
     */
    private static void field(ByteBuffer dbf, int offset, String name, char type, int length) {
        byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < bytes.length; i++) {
            dbf.put(offset + i, bytes[i]);
        }
        dbf.put(offset + 11, (byte) type).put(offset + 16, (byte) length);
    }

    /** Writes a GeoPackage with one feature table, roads (fid, geom in EPSG:4326, name). */
    public static File writeGeoPackage(File folder) throws SQLException {
        File file = new File(folder, "data.gpkg");
        // The sqlite URL creates data.gpkg if it does not exist. The tables are created without IF
        // NOT EXISTS, so a second call on the same folder fails with SQLException.
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + file); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE gpkg_spatial_ref_sys (srs_name TEXT, srs_id INTEGER PRIMARY KEY, organization TEXT, "
                    + "organization_coordsys_id INTEGER, definition TEXT, description TEXT)");
            s.execute("INSERT INTO gpkg_spatial_ref_sys VALUES ('WGS 84', 4326, 'EPSG', 4326, 'GEOGCS[]', NULL)");
            s.execute("CREATE TABLE gpkg_contents (table_name TEXT PRIMARY KEY, data_type TEXT, identifier TEXT, description TEXT, "
                    + "last_change DATETIME, min_x DOUBLE, min_y DOUBLE, max_x DOUBLE, max_y DOUBLE, srs_id INTEGER)");
            s.execute("INSERT INTO gpkg_contents VALUES ('roads', 'features', 'roads', '', NULL, 0, 50, 2, 52, 4326)");
            s.execute("CREATE TABLE gpkg_geometry_columns (table_name TEXT, column_name TEXT, geometry_type_name TEXT, srs_id INTEGER, "
                    + "z TINYINT, m TINYINT)");
            s.execute("INSERT INTO gpkg_geometry_columns VALUES ('roads', 'geom', 'LINESTRING', 4326, 0, 0)");
            s.execute("CREATE TABLE roads (fid INTEGER PRIMARY KEY AUTOINCREMENT, geom LINESTRING, name TEXT)");
            // Only name is given, so fid takes 1 and 2 from AUTOINCREMENT and geom stays NULL; the
            // geometry column and its SRS are described by the gpkg_geometry_columns row above.
            s.execute("INSERT INTO roads (name) VALUES ('A1'), ('A2')");
        }
        return file;
    }

    /**
     * Creates (once) the in-memory H2 database of that name, with table CITIES (ID key, NAME, POP, X, Y) of three rows.
     *
     * @return its JDBC URL
     */
    public static String h2(String name) throws SQLException {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
        // so later connections to the same URL, from tests or from the service, still see CITIES.
        String url = "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1";
        try (Connection c = DriverManager.getConnection(url, "sa", ""); Statement s = c.createStatement()) {
            // CREATE TABLE IF NOT EXISTS and a MERGE keyed on ID let repeated calls with the same
            // name end with the same three rows, without failing or duplicating them.
            s.execute("CREATE TABLE IF NOT EXISTS CITIES (ID INT PRIMARY KEY, NAME VARCHAR(40), POP INT, X DOUBLE, Y DOUBLE)");
            s.execute("MERGE INTO CITIES KEY (ID) VALUES (1, 'Paris', 2100000, 2.35, 48.85), (2, 'Lyon', 520000, 4.83, 45.76), "
                    + "(3, 'Nice', 340000, 7.26, 43.7)");
        }
        return url;
    }
}
