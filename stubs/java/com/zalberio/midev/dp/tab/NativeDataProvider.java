// Small working replacement of the platform's MapInfo TAB provider: it reads the text .TAB header only (the binary .MAP is not parsed).
package com.zalberio.midev.dp.tab;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.data.DataSourceTable;
import com.zalberio.midev.data.IDataProvider;
import com.zalberio.midev.data.IDataSource;
import com.zalberio.midev.data.IDataSourceDefinition;
import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.TableMetadata;
import com.zalberio.midev.dp.file.FolderDataSource;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.KeyType;
import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.impl.AttributeDefinition;
import com.zalberio.midev.feature.impl.GeometryAttributeDefinition;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * Opens MapInfo TAB tables from their .TAB header: the fields, the charset, an {@code Obj} geometry
 * column when a .MAP file is beside it and an {@code MI_RASTER} column for a raster table. The
 * coordinate system and bounds are in the .MAP, which is not read: they are unknown (empty bounds).
 */
public final class NativeDataProvider implements IDataProvider {

    private static final NativeDataProvider INSTANCE = new NativeDataProvider();
    private static final Pattern FIELD = Pattern.compile("\\s*(\"[^\"]+\"|\\S+)\\s+(\\w+).*");
    private static final Pattern CHARSET = Pattern.compile("(?i).*charset\\s+\"?([\\w-]+)\"?.*");
    private static final Pattern COORDSYS = Pattern.compile("(?i)coordsys\\s+earth\\s+projection\\s+(\\d+)\\s*,\\s*(\\d+).*");
    /** The EPSG codes of the MapInfo "CoordSys Earth Projection <type>, <datum>" clauses of raster headers known here. */
    private static final Map<String, String> EPSG = Map.of("1,104", "EPSG:4326", "10,157", "EPSG:3857");
    private static final Map<String, AttributeType> TYPES = Map.of("char", AttributeType.STRING, "integer", AttributeType.INTEGER,
            "smallint", AttributeType.SHORT_INTEGER, "largeint", AttributeType.LONG_INTEGER, "float", AttributeType.DOUBLE,
            "decimal", AttributeType.DBASE_DECIMAL, "date", AttributeType.DATE, "time", AttributeType.TIME,
            "datetime", AttributeType.DATE_TIME, "logical", AttributeType.BOOLEAN);

    private NativeDataProvider() {
    }

    public static NativeDataProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public IDataSource openDataSource(IDataSourceDefinition definition) {
        return new FolderDataSource();
    }

    public IDataSourceTable openTable(File tabFile, boolean isVolatile, boolean readOnly) {
        return openTable(new NativeTableDefinition(tabFile, isVolatile, readOnly));
    }

    /**
     * @param definition the table
     * @return the table opened from its header
     * @throws IllegalArgumentException when the .TAB cannot be read
     */
    public IDataSourceTable openTable(NativeTableDefinition definition) {
        File file = definition.getFile();
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read TAB file " + file + ": " + e, e);
        }
        List<IAttributeDefinition> columns = new ArrayList<>();
        String charSet = null;
        boolean raster = false;
        String srsName = null;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            String lower = line.toLowerCase(Locale.ROOT);
            Matcher charset = CHARSET.matcher(line);
            if (charSet == null && charset.matches()) {
                charSet = charset.group(1);
            }
            raster |= lower.matches("type\\s+\"?raster\"?.*");
            Matcher coordSys = COORDSYS.matcher(line);
            if (coordSys.matches()) {
                srsName = EPSG.get(coordSys.group(1) + "," + coordSys.group(2));
            }
            if (lower.matches("fields\\s+\\d+")) {
                int count = Integer.parseInt(lower.substring(6).trim());
                for (int f = 1; f <= count && i + f < lines.size(); f++) {
                    Matcher field = FIELD.matcher(lines.get(i + f));
                    if (field.matches()) {
                        AttributeType type = TYPES.getOrDefault(field.group(2).toLowerCase(Locale.ROOT), AttributeType.STRING);
                        columns.add(new AttributeDefinition(field.group(1).replace("\"", ""), type));
                    }
                }
                i += count;
            }
        }
        if (raster) {
            columns.add(new GeometryAttributeDefinition("MI_RASTER", AttributeType.RASTER,
                    new SpatialInfo(srsName == null ? null : CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(srsName))));
        } else if (sibling(file, ".map").exists()) {
            columns.add(new GeometryAttributeDefinition("Obj", AttributeType.FEATURE_GEOMETRY, new SpatialInfo(null)));
        }
        PrimaryKeyMetadata key = new PrimaryKeyMetadata(KeyType.IMPLICIT, List.of());
        return new DataSourceTable(definition, new TableMetadata(columns, key, Map.of(), charSet, -1));
    }

    /** @return the file of the same base name with the extension (upper or lower case) */
    public static File sibling(File file, String extension) {
        String name = file.getName();
        String base = name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
        File lower = new File(file.getParentFile(), base + extension);
        return lower.exists() ? lower : new File(file.getParentFile(), base + extension.toUpperCase(Locale.ROOT));
    }
}
