// Small working replacement of the platform's shapefile provider: it reads the .shp, .dbf, .prj and .cpg headers.
package com.zalberio.midev.dp.shape;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.data.DataSourceTable;
import com.zalberio.midev.data.IDataProvider;
import com.zalberio.midev.data.IDataSource;
import com.zalberio.midev.data.IDataSourceDefinition;
import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.TableMetadata;
import com.zalberio.midev.dp.file.FolderDataSource;
import com.zalberio.midev.dp.tab.NativeDataProvider;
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
 * Opens shapefiles from their headers: the bounds from the .shp, the fields and row count from the
 * .dbf, the coordinate system from the .prj (an EPSG authority or WGS 84; else unknown) and the
 * charset from the .cpg. The geometry column is {@code Obj}.
 */
public final class ShapeDataProvider implements IDataProvider {

    private static final ShapeDataProvider INSTANCE = new ShapeDataProvider();
    private static final Pattern AUTHORITY = Pattern.compile("(?s).*AUTHORITY\\[\"EPSG\",\\s*\"?(\\d+)\"?\\]\\s*\\]\\s*$");

    private ShapeDataProvider() {
    }

    public static ShapeDataProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public IDataSource openDataSource(IDataSourceDefinition definition) {
        return new FolderDataSource();
    }

    /**
     * @param definition the shapefile
     * @return the table opened from its headers
     * @throws IllegalArgumentException when a header cannot be read
     */
    public IDataSourceTable openTable(ShapeTableDefinition definition) {
        File shp = definition.getFile();
        try {
            ByteBuffer header = read(shp, 100);
            DirectPosition lower = new DirectPosition(header.getDouble(36), header.getDouble(44));
            DirectPosition upper = new DirectPosition(header.getDouble(52), header.getDouble(60));
            List<IAttributeDefinition> columns = new ArrayList<>();
            File dbf = NativeDataProvider.sibling(shp, ".dbf");
            ByteBuffer dbfHeader = read(dbf, 32);
            long count = Integer.toUnsignedLong(dbfHeader.getInt(4));
            ByteBuffer fields = read(dbf, dbfHeader.getShort(8));
            for (int offset = 32; offset + 32 <= fields.limit() && fields.get(offset) != 0x0D; offset += 32) {
                byte[] name = new byte[11];
                fields.position(offset);
                fields.get(name);
                columns.add(new AttributeDefinition(new String(name, StandardCharsets.ISO_8859_1).replaceAll("\u0000.*", ""),
                        type((char) fields.get(offset + 11), fields.get(offset + 16) & 0xFF, fields.get(offset + 17))));
            }
            CoordSys coordSys = definition.getCoordSys() != null ? definition.getCoordSys() : coordSys(NativeDataProvider.sibling(shp, ".prj"));
            SpatialInfo spatialInfo = new SpatialInfo(coordSys);
            columns.add(new GeometryAttributeDefinition("Obj", AttributeType.FEATURE_GEOMETRY, spatialInfo));
            File cpg = NativeDataProvider.sibling(shp, ".cpg");
            String charSet = definition.getCharset() != null ? definition.getCharset().name()
                    : cpg.exists() ? Files.readString(cpg.toPath(), StandardCharsets.ISO_8859_1).trim() : null;
            return new DataSourceTable(definition, new TableMetadata(columns, new PrimaryKeyMetadata(KeyType.IMPLICIT, List.of()),
                    Map.of("Obj", new Envelope(lower, upper, spatialInfo)), charSet, count));
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read shapefile " + shp + ": " + e, e);
        }
    }

    private static ByteBuffer read(File file, int length) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] bytes = new byte[length];
            in.readFully(bytes);
            return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        }
    }

    private static AttributeType type(char type, int length, int decimals) {
        switch (type) {
            case 'N':
                return decimals > 0 ? AttributeType.DOUBLE : length < 10 ? AttributeType.INTEGER : AttributeType.LONG_INTEGER;
            case 'F':
                return AttributeType.DOUBLE;
            case 'L':
                return AttributeType.BOOLEAN;
            case 'D':
                return AttributeType.DATE;
            default:
                return AttributeType.STRING;
        }
    }

    /** @return the coordinate system of a .prj, or null when there is none or it cannot be mapped */
    private static CoordSys coordSys(File prj) throws IOException {
        if (!prj.exists()) {
            return null;
        }
        String wkt = Files.readString(prj.toPath(), StandardCharsets.ISO_8859_1).trim();
        Matcher authority = AUTHORITY.matcher(wkt);
        String srsName = authority.matches() ? "EPSG:" + authority.group(1)
                : wkt.startsWith("GEOGCS[\"GCS_WGS_1984\"") ? "EPSG:4326" : null;
        return srsName == null ? null : CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(srsName);
    }
}
