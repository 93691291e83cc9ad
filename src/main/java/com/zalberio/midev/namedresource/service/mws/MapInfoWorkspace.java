package com.zalberio.midev.namedresource.service.mws;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jcr.RepositoryException;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zalberio.midev.namedresource.service.NamedResourceServiceOperations;
import com.zalberio.midev.namedresource.service.definition.FeatureLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.FileConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.FileTableDefinition;
import com.zalberio.midev.namedresource.service.definition.MapAndViewDefinition;
import com.zalberio.midev.namedresource.service.definition.ShapeFileTableDefinition;
import com.zalberio.midev.namedresource.service.definition.layers.Layer;
import com.zalberio.midev.namedresource.service.definition.layers.NamedLayer;
import com.zalberio.midev.namedresource.service.definition.map.MapDescription;
import com.zalberio.midev.namedresource.service.definition.map.ViewDescription;
import com.zalberio.midev.namedresource.service.factory.ConnectionFactory;
import com.zalberio.midev.namedresource.service.factory.FeatureLayerFactory;
import com.zalberio.midev.namedresource.service.factory.MapAndViewFactory;
import com.zalberio.midev.namedresource.service.factory.TableFactory;
import com.zalberio.midev.namedresource.service.util.NamedResourceServiceUtilities;
import com.zalberio.midev.namedresource.service.util.NamedResourceXmlReader;
import com.zalberio.midev.namedresource.service.util.NamedTableXmlReader;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.table.resource.NamedTable;

/**
 * A MapInfo workspace document to bring into the repository. It uses the vocabulary of the NamedTable
 * XML (namespace {@value NamedResourceXmlReader#MXP_URI}): {@code DataSourceDefinitionSet/*[@id]} with
 * {@code DataSourceName} and {@code FileName}, and {@code MapDefinitionSet/MapDefinition[@name]} whose
 * {@code LayerList/*[@name]} point at their data source by {@code DataSourceRef/@ref}.
 * <p>
 * The import makes, under the repository path, a named file connection on the server folder
 * ({@code Connection}), a NamedTable for each data source ({@code Tables/<DataSourceName>}), a named
 * feature layer for each layer of each map ({@code Layers/<name>}) and a NamedMapAndView for each map
 * ({@code Maps/<name>}). A file name under the client's local folder of the connection, or a relative one,
 * is taken relative to the connection. Each resource is saved on its own; one that fails is reported,
 * and so are the layers and maps left without what they need.
 */
public final class MapInfoWorkspace {

    private static final ObjectMapper JSON = new ObjectMapper();

    private final NamedResourceXmlReader m_xml;
    private final String m_repositoryPath;
    private final File m_fileConnectionPath;
    private final String m_localFileConnectionPath;

    /**
     * @param xml                     the workspace document
     * @param repositoryPath          the folder to create the resources in
     * @param fileConnectionPath      the server folder that holds the workspace's files
     * @param localFileConnectionPath the client folder that the workspace's file names start with, or null
     */
    public MapInfoWorkspace(String xml, String repositoryPath, File fileConnectionPath, String localFileConnectionPath) {
        // The string is encoded as UTF-8 bytes for the reader, and the reader is given the
        // repository path unnormalized.
        m_xml = new NamedResourceXmlReader(repositoryPath, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // The root "/" becomes "" so that sub folders built below start with a single slash, e.g.
        // "/Tables" rather than "//Tables".
        m_repositoryPath = "/".equals(repositoryPath) ? "" : NamedResourceServiceUtilities.normalizePath(repositoryPath);
        m_fileConnectionPath = fileConnectionPath;
        m_localFileConnectionPath = localFileConnectionPath;
    }

    /** Creates the resources of the workspace through the session, saving each one. */
    public ImportWorkspaceResult importInto(Session session) throws RepositoryException {
        ImportWorkspaceResult result = new ImportWorkspaceResult();
        Element root = m_xml.getDocumentElement();
        NamedTableXmlReader workspace = new NamedTableXmlReader(m_xml);

        FileConnectionDefinition files = new FileConnectionDefinition();
        files.setName(m_fileConnectionPath.getName());
        files.setFilePath(m_fileConnectionPath.getPath());
        // createUniqueName may return a different free path, so the resource name is taken from
        // the returned path.
        String connectionName = JCRUtilities.getName(unique(session, "", "Connection"));
        // The connection is saved first, outside any try, so its failure ends the import; every
        // table refers to the path returned here.
        String connection = add(session, "", ConnectionFactory.getNamedConnection(files, connectionName), result);

        // Maps data source id to saved table path; a data source that failed has no entry, so the
        // layers using it fail too.
        Map<String, String> tables = new HashMap<>();
        NodeList dataSources = m_xml.queryNodeList("mxp:DataSourceDefinitionSet/*[@id]", root);
        for (int i = 0; i < dataSources.getLength(); i++) {
            Node dataSource = dataSources.item(i);
            String name = workspace.getDataSourceName(dataSource);
            // A data source without DataSourceName is named by its id; the path exists before the
            // try so a failure can be reported under it.
            String path = unique(session, "Tables", StringUtils.defaultIfEmpty(name, workspace.getDataSourceId(dataSource)));
            try {
                NamedTable table = TableFactory.getNamedTable(tableDefinition(workspace, dataSource, connection), JCRUtilities.getName(path), session);
                // Closes the base table before the NamedTable is stored, so it is not left open
                // for the rest of the import.
                table.getBaseTable().close();
                // Keyed by id, not name, as layers refer to their data source through
                // DataSourceRef/@ref.
                tables.put(workspace.getDataSourceId(dataSource), add(session, "Tables", table, result));
            } catch (RuntimeException e) {
                // Only runtime exceptions are reported per item; the remaining data sources are
                // still tried.
                fail(session, result, path, e);
            }
        }

        NodeList maps = m_xml.queryNodeList("mxp:MapDefinitionSet/mxp:MapDefinition", root);
        for (int i = 0; i < maps.getLength(); i++) {
            Element map = (Element) maps.item(i);
            List<Layer> layers = new ArrayList<>();
            NodeList mapLayers = m_xml.queryNodeList("mxp:LayerList/*", map);
            for (int j = 0; j < mapLayers.getLength(); j++) {
                // Each layer is saved on its own before the map; a failed layer is left out and
                // the map keeps the others.
                String layer = importLayer(session, (Element) mapLayers.item(j), tables, result);
                if (layer != null) {
                    NamedLayer named = new NamedLayer();
                    named.setName(layer);
                    layers.add(named);
                }
            }
            // The path is taken after the layers and before the try, so a failed map still has a
            // path to report.
            String path = unique(session, "Maps", StringUtils.defaultIfEmpty(map.getAttribute("name"), "Map"));
            try {
                // A map with no saved layer is reported as a failure; the layers it did save stay
                // in the repository.
                if (layers.isEmpty()) {
                    throw new IllegalArgumentException("No layer of the map was imported");
                }
                // getAttribute returns "" for a missing name, so such a map is described with an
                // empty name while stored under "Map".
                MapAndViewDefinition definition = mapDefinition(map.getAttribute("name"), layers);
                add(session, "Maps", MapAndViewFactory.createNamedMap(definition, JCRUtilities.getName(path), session), result);
            } catch (RuntimeException e) {
                fail(session, result, path, e);
            }
        }
        return result;
    }

    /** @return the path of the feature layer made for a layer of a map, or null when it failed */
    private String importLayer(Session session, Element layer, Map<String, String> tables, ImportWorkspaceResult result) throws RepositoryException {
        String reference = m_xml.queryString("mxp:DataSourceRef/@ref", layer);
        // A layer without a name is named after its data source reference.
        String path = unique(session, "Layers", StringUtils.defaultIfEmpty(layer.getAttribute("name"), reference));
        try {
            String table = tables.get(reference);
            if (table == null) {
                // Reported under the layer's path; the map then goes on without this layer.
                throw new IllegalArgumentException("The data source '" + reference + "' of the layer was not imported");
            }
            ObjectNode json = JSON.createObjectNode();
            // The definition is built as JSON and bound by Jackson: a FeatureLayer described by
            // its resource name, with line direction off, on the saved table path.
            json.putObject("layer").put("type", "FeatureLayer").put("description", JCRUtilities.getName(path))
                    .put("showLineDirection", false).putObject("table").put("name", table);
            FeatureLayerDefinition definition = JSON.treeToValue(json, FeatureLayerDefinition.class);
            return add(session, "Layers", FeatureLayerFactory.getNamedFeatureLayer(definition, JCRUtilities.getName(path), session), result);
        } catch (RuntimeException | com.fasterxml.jackson.core.JsonProcessingException e) {
            fail(session, result, path, e);
            return null;
        }
    }

    /** A table definition of a workspace data source, read through the named connection. */
    private FileTableDefinition tableDefinition(NamedTableXmlReader workspace, Node dataSource, String connection) {
        String type = workspace.getDataSourceType(dataSource);
        FileTableDefinition definition;
        // Only TAB and shape file data sources are read; any other type fails that data source
        // alone.
        if ("TABFileDataSourceDefinition".equals(type)) {
            definition = new FileTableDefinition();
        } else if ("ShapeFileDataSourceDefinition".equals(type)) {
            // ShapeFileTableDefinition is a FileTableDefinition, so both types take the settings
            // below.
            definition = new ShapeFileTableDefinition();
        } else {
            throw new IllegalArgumentException("Unsupported data source type: " + type);
        }
        // A missing file name becomes "" rather than null and must then pass the isFile check like
        // any other name.
        String fileName = relativeFileName(StringUtils.defaultString(workspace.getDataSourceFileName(dataSource)));
        // Checked against the server folder, so a missing file fails before any table is made.
        if (!new File(m_fileConnectionPath, fileName).isFile()) {
            throw new IllegalArgumentException("File not found: " + new File(m_fileConnectionPath, fileName));
        }
        definition.setConnectionReference(connection);
        definition.setDataSourceName(workspace.getDataSourceName(dataSource));
        definition.setFileName(fileName);
        return definition;
    }

    /** @return the file name relative to the connection, for a name under the local folder or a relative one */
    private String relativeFileName(String fileName) {
        // Backslashes become slashes so both path styles compare alike, e.g. "C:\Data\roads.tab"
        // becomes "C:/Data/roads.tab".
        String name = fileName.replace('\\', '/');
        // Gives the local folder exactly one trailing slash, e.g. "C:\Data\" and "C:\Data" both
        // become "C:/Data/"; null gives "", which strips nothing.
        String local = m_localFileConnectionPath == null ? "" : StringUtils.removeEnd(m_localFileConnectionPath.replace('\\', '/'), "/") + "/";
        // The length test skips a local folder of just "/", from "" or "/", which would match
        // every rooted name; the prefix ignores case.
        if (local.length() > 1 && StringUtils.startsWithIgnoreCase(name, local)) {
            // E.g. "c:/data/roads.tab" under the local folder "C:/Data/" gives "roads.tab".
            return name.substring(local.length());
        }
        // Any other rooted or drive letter name cannot be placed under the connection, so it fails
        // that data source.
        if (name.startsWith("/") || name.matches("^[A-Za-z]:/.*")) {
            throw new IllegalArgumentException("The file '" + fileName + "' is not under " + m_localFileConnectionPath);
        }
        // A relative name is kept, with slashes, as relative to the connection folder.
        return name;
    }

    /**
     * The view is fixed at 800 by 600, with unit, bounds, zoom and center left unset.
     */
    private static MapAndViewDefinition mapDefinition(String name, List<Layer> layers) {
        MapDescription description = new MapDescription();
        description.setName(name);
        description.setLayers(layers);
        ViewDescription view = new ViewDescription();
        view.setWidth(800);
        view.setHeight(600);
        com.zalberio.midev.namedresource.service.definition.map.Map map = new com.zalberio.midev.namedresource.service.definition.map.Map();
        map.setMapDescription(description);
        map.setViewDescription(view);
        MapAndViewDefinition definition = new MapAndViewDefinition();
        definition.setMap(map);
        return definition;
    }

    /** @return a free path for a resource of that name in a sub folder of the repository path */
    private String unique(Session session, String folder, String name) {
        // Removing a trailing slash keeps the root folder "/" from giving "//name".
        return NamedResourceServiceOperations.createUniqueName(StringUtils.removeEnd(folder(folder), "/") + "/" + name, session);
    }

    /** @return the path of a sub folder of the repository path, or of the repository path itself for "" */
    private String folder(String folder) {
        // "" stands for the repository path itself, or "/" for an import into the root; any other
        // folder is one level below.
        return folder.isEmpty() ? StringUtils.defaultIfEmpty(m_repositoryPath, "/") : m_repositoryPath + "/" + folder;
    }

    /** Adds a resource to a sub folder of the repository path, made if needed, and saves it. */
    private String add(Session session, String folder, Resource resource, ImportWorkspaceResult result) {
        String parent = folder(folder);
        // The folder is made on demand, so Tables, Layers and Maps need not exist beforehand.
        session.addCategory(parent);
        session.addResource(parent, resource);
        // Saving after each resource keeps it when a later failure discards the unsaved changes.
        session.save();
        // The recorded path is the one the session gave the resource, which the tables, layers and
        // maps refer to.
        result.addCreated(resource.getPath());
        return resource.getPath();
    }

    /** Reports an item that failed, and drops what it left unsaved. */
    private static void fail(Session session, ImportWorkspaceResult result, String item, Exception e) throws RepositoryException {
        // refresh(false) discards the unsaved changes, so a half-added item does not reach the
        // next save.
        session.getJCRSession().refresh(false);
        // An exception with a null or empty message is reported by its toString, so the reason is
        // never empty.
        result.addFailure(item, StringUtils.defaultIfEmpty(e.getMessage(), e.toString()));
    }
}
