package com.zalberio.midev.namedresource.service;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Node;

import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.namedresource.service.util.NamedConnectionXmlReader;
import com.zalberio.midev.namedresource.service.util.NamedResourceServiceUtilities;
import com.zalberio.midev.namedresource.service.util.NamedTableXmlReader;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.RepositoryRuntimeException;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.repository.XMLResourceFactory;
import com.zalberio.midev.table.resource.NamedTable;

/**
 * Operations on the stored NamedConnection and NamedTable XML of one session: the driver properties
 * of a connection, which file tables and file connections fit each other, moving tables to a file
 * connection, and finding the data sources that stored tables use.
 */
public final class NamedConnectionOperations {

    private final Session m_session;

    public NamedConnectionOperations(Session session) {
        m_session = session;
    }

    /** @return the JDBC driver properties of a connection, empty for a file connection */
    public Map<String, String> getDriverProperties(String connectionPath) {
        NamedConnectionXmlReader reader = new NamedConnectionXmlReader(connectionPath, m_session);
        return reader.getDriverProperties(reader.getConnectionNode());
    }

    /** @return the NamedTables whose active data source file lies in the folder of a file connection */
    public List<String> findCompatibleTables(String connectionPath) {
        String folder = new NamedConnectionXmlReader(connectionPath, m_session).getFilePath();
        List<String> tables = new ArrayList<>();
        // An empty folder means the path is not a file connection, so no table can fit it.
        if (folder.isEmpty()) {
            return tables;
        }
        for (TableSource source : tableSources()) {
            // Tables whose data source has no file, such as database tables, are skipped.
            if (source.m_file != null && isFolderCompatibleForDataSource(new File(folder), source.m_file)) {
                tables.add(source.m_path);
            }
        }
        return tables;
    }

    /** @return the file connections whose folder holds the data source file */
    public List<String> findCompatibleConnections(String dataSourcePath) {
        List<String> connections = new ArrayList<>();
        for (String path : search(NamedResourceType.NAMED_CONNECTION)) {
            String folder = new NamedConnectionXmlReader(path, m_session).getFilePath();
            if (!folder.isEmpty() && isFolderCompatibleForDataSource(new File(folder), new File(dataSourcePath))) {
                connections.add(path);
            }
        }
        return connections;
    }

    /** @return whether the data source file lies inside the folder */
    public static boolean isFolderCompatibleForDataSource(File folder, File dataSource) {
        try {
            // Canonical paths resolve "." and ".." before the comparison. The trailing separator
            // keeps folder /data/maps from matching /data/maps2/roads.tab, and keeps the folder
            // itself from counting as inside itself.
            return dataSource.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            // Thrown unchecked so callers, including the stream-free loops here, need no checked
            // handling.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Makes the active data source of each table read its file through a file connection, by a path
     * relative to the connection's folder, and saves the session. A table that cannot be moved is
     * reported in its result and left as it was.
     *
     * @return one result per table path, in order
     * @throws IllegalArgumentException when the connection is not a file connection
     */
    public List<UseConnectionResult> useConnection(String connectionPath, List<String> tablePaths) {
        String filePath = new NamedConnectionXmlReader(connectionPath, m_session).getFilePath();
        // Thrown before any table is touched, so nothing is changed or saved.
        if (filePath.isEmpty()) {
            throw new IllegalArgumentException(connectionPath + " is not a file connection.");
        }
        File folder = new File(filePath);
        List<UseConnectionResult> results = new ArrayList<>();
        for (String path : tablePaths) {
            try {
                NamedTableXmlReader table = new NamedTableXmlReader(path, m_session);
                Node dataSource = table.getActiveDataSourceDefinitionNode();
                File file = dataSourceFile(table, dataSource);
                // This table is reported as not moved, and the loop goes on with the next one.
                if (file == null || !isFolderCompatibleForDataSource(folder, file)) {
                    results.add(new UseConnectionResult(path, false, "The data source is not a file in " + folder));
                    continue;
                }
                // The old member is dropped before the new reference is added. The old reference
                // is removed only when no other data source still names it.
                leaveConnection(table, dataSource);
                String reference = table.addNamedConnectionRef(connectionPath);
                // Both sides are canonical, so the result is a plain path below the folder. For
                // example, folder /data and file /data/roads/roads.tab give "roads/roads.tab".
                String relativePath = folder.getCanonicalFile().toPath().relativize(file.getCanonicalFile().toPath()).toString();
                table.updateDataSourceToUseConnection(dataSource, reference, relativePath);
                m_session.updateResource(path, XMLResourceFactory.newResource(table.getResourceXmlReader().getXml(),
                        JCRUtilities.getName(path)));
                results.add(new UseConnectionResult(path, true, null));
            } catch (RuntimeException | IOException e) {
                results.add(new UseConnectionResult(path, false, e.getMessage()));
            }
        }
        // Saved once, after all tables, so the updates that did succeed are kept even when others
        // failed.
        m_session.save();
        return results;
    }

    /**
     * @return per request, the named connections whose tables have a data source of that name (and, if
     *         the request gives a schema, its columns), each with the file names (relative to the
     *         connection) or database tables of those data sources
     */
    public List<FindDataSourceResponse> findDataSources(List<FindDataSourceRequest> requests) {
        // All table sources are read once and reused for every request.
        List<TableSource> sources = tableSources();
        List<FindDataSourceResponse> responses = new ArrayList<>();
        for (FindDataSourceRequest request : requests) {
            // A LinkedHashMap keeps the connections in the order their first matching table was
            // found.
            Map<String, DataSourcePaths> byConnection = new LinkedHashMap<>();
            for (TableSource source : sources) {
                // Tables with no connection are skipped. hasColumns opens a table only after its
                // name has matched.
                if (source.m_connection != null && source.m_name.equalsIgnoreCase(request.getDataSourceName())
                        && hasColumns(source.m_path, request.getMetadata())) {
                    byConnection.computeIfAbsent(source.m_connection, DataSourcePaths::new).addResourceSubPath(source.m_subPath);
                }
            }
            FindDataSourceResponse response = new FindDataSourceResponse();
            byConnection.values().forEach(response::addDataSourcePath);
            responses.add(response);
        }
        return responses;
    }

    /**
     * @return the file data sources of the tables on the request's connection, under its sub path, that
     *         have one of the requested names or the file name of one of the client paths
     */
    public LocateDataSourceResponse locateDataSource(LocateDataSourceRequest request) {
        // The sub path is normalized by File and ends with a separator. So "maps" matches
        // "maps/roads.tab" but not "mapsOld/roads.tab", and an empty sub path matches every file.
        String prefix = StringUtils.isEmpty(request.getSubPath()) ? "" : new File(request.getSubPath()).getPath() + File.separator;
        List<String> fileNames = new ArrayList<>();
        if (request.getClientPaths() != null) {
            // Backslashes become slashes so a Windows client path yields its file name on any
            // platform. For example, "C:\data\roads.tab" gives "roads.tab".
            request.getClientPaths().forEach(p -> fileNames.add(new File(p.replace('\\', '/')).getName()));
        }
        LocateDataSourceResponse response = new LocateDataSourceResponse();
        for (TableSource source : tableSources()) {
            // The connection must equal the request's path exactly. A null connection never
            // matches. The m_file check also guarantees m_subPath is not null here.
            if (request.getNamedConnectionPath().equals(source.m_connection) && source.m_file != null
                    && source.m_subPath.startsWith(prefix)
                    && (containsIgnoreCase(request.getDataSources(), source.m_name) || containsIgnoreCase(fileNames, source.m_file.getName()))) {
                response.addDataSourceItem(new DataSourceItem(source.m_name, source.m_subPath));
            }
        }
        return response;
    }

    /**
     * @return the database tables, as stored, of the NamedTables on the request's connection that read
     *         that table (names compared ignoring case; an empty owner matches any)
     */
    public LocateDatabaseDataSourceResponse locateDatabaseDataSource(LocateDatabaseDataSourceRequest request) {
        LocateDatabaseDataSourceResponse response = new LocateDatabaseDataSourceResponse();
        for (TableSource source : tableSources()) {
            if (request.getNamedConnectionPath().equals(source.m_connection) && source.m_dbTable != null
                    && source.m_dbTable.equalsIgnoreCase(request.getTableName())
                    && (StringUtils.isEmpty(request.getOwner()) || request.getOwner().equalsIgnoreCase(source.m_owner))) {
                response.addDataSourceItem(new DatabaseDataSourceItem(source.m_owner, source.m_dbTable));
            }
        }
        return response;
    }

    /**
     * @return whether the table has every column of the schema, by name ignoring case and by type; true
     *         for no schema, false for a table that cannot be opened
     */
    private boolean hasColumns(String tablePath, AttributeDefinitionCollection schema) {
        // No schema means no column constraint.
        if (schema == null) {
            return true;
        }
        NamedTable table = null;
        try {
            table = (NamedTable) m_session.getResource(tablePath, null);
            AttributeDefinitionCollection columns = table.getMetadata().getAttributeDefinitions();
            for (IAttributeDefinition wanted : schema) {
                boolean found = false;
                for (IAttributeDefinition column : columns) {
                    // A wanted column is found when any column has the same name, ignoring case,
                    // and the same data type.
                    found |= column.getName().equalsIgnoreCase(wanted.getName()) && column.getDataType() == wanted.getDataType();
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            // The base table is closed whether or not the columns matched.
            if (table != null) {
                table.getBaseTable().close();
            }
        }
    }

    private static boolean containsIgnoreCase(List<String> values, String value) {
        // A null list contains nothing.
        return values != null && values.stream().anyMatch(value::equalsIgnoreCase);
    }

    private List<String> search(NamedResourceType type) {
        // Searches the whole repository from its root.
        NodeIterator nodes = NamedResourceServiceUtilities.searchNodes("/", type, m_session);
        List<String> paths = new ArrayList<>();
        try {
            while (nodes.hasNext()) {
                paths.add(nodes.nextNode().getPath());
            }
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
        return paths;
    }

    /** @return the active data source of every stored table; a table that cannot be read is left out */
    private List<TableSource> tableSources() {
        List<TableSource> sources = new ArrayList<>();
        for (String path : search(NamedResourceType.NAMED_TABLE)) {
            try {
                sources.add(new TableSource(path, new NamedTableXmlReader(path, m_session)));
            } catch (RuntimeException e) {
                // not a table this service can read: nothing to find in it
            }
        }
        return sources;
    }

    /** @return the connection path that a data source reads through, or null */
    private static String connectionPath(NamedTableXmlReader table, Node dataSource) {
        String name = table.getDataSourceConnectionName(dataSource);
        // The result is null when the data source names no connection, when the named reference is
        // missing, or when its resource ID is blank.
        Node connection = name == null ? null : table.getConnectionNode(name);
        return connection == null ? null : StringUtils.trimToNull(table.getConnectionResourceID(connection));
    }

    /** @return the absolute file of a file data source, or null when it has none */
    private File dataSourceFile(NamedTableXmlReader table, Node dataSource) {
        String fileName = table.getDataSourceFileName(dataSource);
        if (fileName == null) {
            return null;
        }
        String connection = connectionPath(table, dataSource);
        if (connection == null) {
            // With no connection name, the file name is taken as it stands. A name that resolves
            // to no connection path yields no file.
            return table.getDataSourceConnectionName(dataSource) == null ? new File(fileName) : null;
        }
        // The file name is resolved against the folder of the referenced connection.
        return new File(new NamedConnectionXmlReader(connection, m_session).getFilePath(), fileName);
    }

    /** Drops the data source's connection member, and the connection reference nothing else uses. */
    private static void leaveConnection(NamedTableXmlReader table, Node dataSource) {
        Node member = table.getDataSourceConnectionMemberNode(dataSource);
        if (member == null) {
            return;
        }
        String name = table.getDataSourceConnectionName(dataSource);
        // The member is removed before the query, so the query sees only the members of other data
        // sources.
        dataSource.removeChild(member);
        Node reference = table.getConnectionNode(name);
        if (reference != null && table.getResourceXmlReader().queryNode(
                "mxp:DataSourceDefinitionSet/*/mxp:ConnectionMember[mxp:ConnectionName='" + name + "']",
                table.getResourceXmlReader().getDocumentElement()) == null) {
            // The reference is dropped only when no remaining data source uses it.
            reference.getParentNode().removeChild(reference);
        }
    }

    /** What the active data source of a stored table reads. */
    private final class TableSource {
        private final String m_path;
        private final String m_name;
        private final String m_connection;
        private final File m_file;
        private final String m_subPath;
        private final String m_dbTable;
        private final String m_owner;

        TableSource(String path, NamedTableXmlReader table) {
            Node dataSource = table.getActiveDataSourceDefinitionNode();
            m_path = path;
            // Defaulted to "" so the case-insensitive name comparisons never run on null.
            m_name = StringUtils.defaultString(table.getDataSourceName(dataSource));
            m_connection = connectionPath(table, dataSource);
            m_file = dataSourceFile(table, dataSource);
            m_dbTable = table.getDataSourceDBTable(dataSource);
            m_owner = table.getDataSourceDBTableOwner(dataSource);
            String fileName = table.getDataSourceFileName(dataSource);
            // A file gives its name as a path. A database table gives owner.table, for example
            // "GIS.ROADS", or just the table when there is no owner.
            m_subPath = fileName != null ? new File(fileName).getPath()
                    : m_owner == null ? m_dbTable : m_owner + "." + m_dbTable;
        }
    }
}
