// Small working replacement of the platform's browser of file connections.
package com.zalberio.midev.dp.file;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.zalberio.midev.data.BrowserNode;
import com.zalberio.midev.data.DataSourceBrowserNode;
import com.zalberio.midev.data.IConnection;
import com.zalberio.midev.data.IConnectionBrowser;
import com.zalberio.midev.data.IConnectionBrowserFactory;
import com.zalberio.midev.data.IConnectionBrowserNode;
import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.PotentialDataSourceTable;
import com.zalberio.midev.dp.geopackage.GeoPackageDataProvider;
import com.zalberio.midev.dp.shape.ShapeDataProvider;
import com.zalberio.midev.dp.shape.ShapeTableDefinition;
import com.zalberio.midev.dp.tab.NativeDataProvider;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IGeometryAttributeDefinition;

/**
 * Browses the folder of a file connection: sub-folders, GeoPackages (whose children are their tables),
 * file geodatabases (not listed: no reader) and TAB and shapefile tables. Paths are relative to the
 * connection folder, e.g. {@code sub/roads.tab} or {@code a.gpkg/roads}.
 */
public class FolderConnectionBrowser implements IConnectionBrowser, IConnectionBrowserFactory {

    @Override
    public IConnectionBrowser create(IConnectionBrowser composite) {
        return new FolderConnectionBrowser();
    }

    @Override
    public boolean supports(IConnection connection, String path) {
        return connection.getDataSourceDefinition() instanceof FileDataSourceDefinition;
    }

    @Override
    public IConnectionBrowserNode browse(IConnection connection, String path, boolean includeDetails) {
        File directory = ((FileDataSourceDefinition) connection.getDataSourceDefinition()).getConnectionDefinition().getDirectory();
        String relative = path == null ? "" : path.replace('\\', '/').replaceAll("^/+|/+$", "");
        String lower = relative.toLowerCase(Locale.ROOT);
        int container = lower.indexOf(".gpkg/");
        if (container >= 0) {
            String table = relative.substring(container + 6);
            return table(relative, includeDetails, () -> GeoPackageDataProvider.getInstance()
                    .openTable(directory, relative.substring(0, container + 5), null, table, false, false));
        }
        File target = new File(directory, relative);
        if (!target.exists()) {
            throw new IllegalArgumentException("Path not found: " + path);
        }
        List<IConnectionBrowserNode> children = new ArrayList<>();
        String prefix = relative.isEmpty() ? "" : relative + "/";
        if (lower.endsWith(".gpkg")) {
            GeoPackageDataProvider.getInstance().listTables(target)
                    .forEach(t -> children.add(new BrowserNode(prefix + t, "table", true, List.of())));
            return new BrowserNode(relative, "geopackage", false, children);
        }
        if (target.isDirectory()) {
            File[] files = target.listFiles();
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                if (file.isDirectory()) {
                    children.add(new BrowserNode(prefix + file.getName(), name.endsWith(".gdb") ? "geodatabase" : "folder", false, List.of()));
                } else if (name.endsWith(".gpkg")) {
                    children.add(new BrowserNode(prefix + file.getName(), "geopackage", false, List.of()));
                } else if (name.endsWith(".tab") || name.endsWith(".shp")) {
                    children.add(new BrowserNode(prefix + file.getName(), "table", true, List.of()));
                }
            }
            return new BrowserNode(relative, lower.endsWith(".gdb") ? "geodatabase" : "folder", false, children);
        }
        if (lower.endsWith(".tab")) {
            return table(relative, includeDetails, () -> NativeDataProvider.getInstance().openTable(target, false, false));
        }
        if (lower.endsWith(".shp")) {
            return table(relative, includeDetails,
                    () -> ShapeDataProvider.getInstance().openTable(new ShapeTableDefinition(target, null, null, null, false, null)));
        }
        throw new IllegalArgumentException("Not a data source: " + path);
    }

    private static IConnectionBrowserNode table(String path, boolean includeDetails, java.util.function.Supplier<IDataSourceTable> opener) {
        if (!includeDetails) {
            return new DataSourceBrowserNode(path, null);
        }
        IDataSourceTable table = opener.get();
        List<String> unknown = new ArrayList<>();
        for (IAttributeDefinition column : table.getMetadata().getAttributeDefinitions()) {
            if (column instanceof IGeometryAttributeDefinition && ((IGeometryAttributeDefinition) column).getSpatialInfo().getCoordSys() == null
                    && !path.toLowerCase(Locale.ROOT).endsWith(".tab")) {
                unknown.add("srsName");
            }
        }
        return new DataSourceBrowserNode(path, new PotentialDataSourceTable(table, unknown));
    }
}
