// Small working replacement of the platform's browser of database connections.
package com.zalberio.midev.dp.jdbc;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.zalberio.midev.data.BrowserNode;
import com.zalberio.midev.data.DataSourceBrowserNode;
import com.zalberio.midev.data.IConnection;
import com.zalberio.midev.data.IConnectionBrowser;
import com.zalberio.midev.data.IConnectionBrowserFactory;
import com.zalberio.midev.data.IConnectionBrowserNode;
import com.zalberio.midev.data.PotentialDataSourceTable;

/**
 * Browses a database connection: the root lists the schemas (or the tables when the database has no
 * schemas), a schema lists its tables and views ({@code schema/table}), and a table node offers the
 * opened table.
 */
public class JDBCConnectionBrowser implements IConnectionBrowser, IConnectionBrowserFactory {

    private static final Set<String> SYSTEM_SCHEMAS = Set.of("INFORMATION_SCHEMA", "PG_CATALOG", "SYS");

    @Override
    public IConnectionBrowser create(IConnectionBrowser composite) {
        return new JDBCConnectionBrowser();
    }

    @Override
    public boolean supports(IConnection connection, String path) {
        return connection.getDataSourceDefinition() instanceof JDBCDataSourceDefinition;
    }

    @Override
    public IConnectionBrowserNode browse(IConnection connection, String path, boolean includeDetails) {
        JDBCDataSourceDefinition definition = (JDBCDataSourceDefinition) connection.getDataSourceDefinition();
        JDBCDataSource database = (JDBCDataSource) definition.getDataProvider().openDataSource(definition);
        String relative = path == null ? "" : path.replaceAll("^/+|/+$", "");
        String[] parts = relative.isEmpty() ? new String[0] : relative.split("/");
        List<String> schemas = database.withConnection(c -> names(c.getMetaData().getSchemas(), "TABLE_SCHEM", true));
        if (parts.length == 0) {
            List<IConnectionBrowserNode> children = new ArrayList<>();
            if (schemas.isEmpty()) {
                tables(database, null).forEach(t -> children.add(new BrowserNode(t, "table", true, List.of())));
            } else {
                schemas.forEach(s -> children.add(new BrowserNode(s, "schema", false, List.of())));
            }
            return new BrowserNode("", "database", false, children);
        }
        if (parts.length == 1 && schemas.contains(parts[0])) {
            List<IConnectionBrowserNode> children = new ArrayList<>();
            tables(database, parts[0]).forEach(t -> children.add(new BrowserNode(parts[0] + "/" + t, "table", true, List.of())));
            return new BrowserNode(relative, "schema", false, children);
        }
        String schema = parts.length == 2 ? parts[0] : null;
        String table = parts[parts.length - 1];
        if (parts.length > 2 || !tables(database, schema).contains(table)) {
            throw new IllegalArgumentException("Path not found: " + path);
        }
        return new DataSourceBrowserNode(relative, includeDetails ? new PotentialDataSourceTable(
                database.openTable(database.createNamedTableDefinition(schema, table, List.of(), false, false)), List.of()) : null);
    }

    private static List<String> tables(JDBCDataSource database, String schema) {
        return database.withConnection(c -> {
            DatabaseMetaData meta = c.getMetaData();
            return names(meta.getTables(null, schema, null, new String[] {"TABLE", "VIEW"}), "TABLE_NAME", false);
        });
    }

    private static List<String> names(ResultSet rows, String column, boolean skipSystem) throws java.sql.SQLException {
        List<String> names = new ArrayList<>();
        try (rows) {
            while (rows.next()) {
                String name = rows.getString(column);
                if (!skipSystem || !SYSTEM_SCHEMAS.contains(name.toUpperCase())) {
                    names.add(name);
                }
            }
        }
        return names;
    }
}
