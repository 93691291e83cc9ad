/*
 * Exposes repository operations on named resources as one facade. Most methods check their
 * arguments, open a repository session with NamedResourceServiceOperations.login() in
 * try-with-resources, delegate to operation, factory or utility classes, and wrap unexpected
 * exceptions in NamedResourceRuntimeException. The operations cover searching, testing and
 * browsing connections, harvesting tables from a connection into repository folders, user folders,
 * project thumbnails, adding and updating resources from XML text or typed definitions, custom
 * symbols, and WFS namespaces kept inside a WFS configuration resource. The only instance state is
 * the JDBC provider creator and the connection browser, set at construction and then only read.
 */
package com.zalberio.midev.namedresource.service;

import com.zalberio.midev.analyst.configuration.AnalystConfiguration;
import com.zalberio.midev.analyst.configuration.AnalystConfigurationReader;
import com.zalberio.midev.analyst.resource.config.NamedAnalystConfiguration;
import com.zalberio.midev.analyst.resource.project.NamedProject;
import com.zalberio.midev.configuration.IConfigurationReader;
import com.zalberio.midev.configuration.InputStreamConfigReader;
import com.zalberio.midev.connection.resource.NamedConnection;
import com.zalberio.midev.data.IConnection;
import com.zalberio.midev.data.IConnectionBrowser;
import com.zalberio.midev.data.IConnectionBrowserNode;
import com.zalberio.midev.data.IDataSource;
import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.ITableMetadata;
import com.zalberio.midev.dbms.jdbc.DriverManagerConnectionDefinition;
import com.zalberio.midev.dbms.jdbc.IJDBCConnectionProvider;
import com.zalberio.midev.dbms.jdbc.PrePostJdbcInterceptor;
import com.zalberio.midev.dp.tab.NativeDataProvider;
import com.zalberio.midev.dp.tab.NativeDataSourceDefinition;
import com.zalberio.midev.dp.tab.NativeTableDefinition;
import com.zalberio.midev.feature.resource.NamedFeatureConfiguration;
import com.zalberio.midev.jcr.SearchBuilder;
import com.zalberio.midev.language.BoundParameter;
import com.zalberio.midev.logging.Logger;
import com.zalberio.midev.logging.LoggerFactory;
import com.zalberio.midev.mapping.resource.NamedMappingConfiguration;
import com.zalberio.midev.namedresource.service.definition.BarLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.ConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.FeatureConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.FeatureLabelSourceDefinition;
import com.zalberio.midev.namedresource.service.definition.FeatureLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.GraduatedSymbolLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.GroupLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.IResourceDefinition;
import com.zalberio.midev.namedresource.service.definition.LabelLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.LineChartLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.MapAndViewDefinition;
import com.zalberio.midev.namedresource.service.definition.MapTilingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.MappingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.MetadataDefinition;
import com.zalberio.midev.namedresource.service.definition.PieLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.TableDefinition;
import com.zalberio.midev.namedresource.service.definition.TileDefinition;
import com.zalberio.midev.namedresource.service.definition.WFSConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.WFSFeatureTypeDefinition;
import com.zalberio.midev.namedresource.service.definition.WFSNamespaceDefinition;
import com.zalberio.midev.namedresource.service.definition.WMSConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.WMTSConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.WMTSLayerDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.AnalystConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.DataBindDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalGeocodingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalRoutingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalTilingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalWMSConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.FunctionalityProfileDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.PrintTemplateDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.project.ProjectDefinition;
import com.zalberio.midev.namedresource.service.factory.BarLayerFactory;
import com.zalberio.midev.namedresource.service.factory.ConnectionFactory;
import com.zalberio.midev.namedresource.service.factory.FeatureLabelSourceFactory;
import com.zalberio.midev.namedresource.service.factory.FeatureLayerFactory;
import com.zalberio.midev.namedresource.service.factory.GraduatedSymbolLayerFactory;
import com.zalberio.midev.namedresource.service.factory.GroupLayerFactory;
import com.zalberio.midev.namedresource.service.factory.LabelLayerFactory;
import com.zalberio.midev.namedresource.service.factory.LineChartLayerFactory;
import com.zalberio.midev.namedresource.service.factory.MapAndViewFactory;
import com.zalberio.midev.namedresource.service.factory.MapTilingConfigurationFactory;
import com.zalberio.midev.namedresource.service.factory.NamedMetadataFactory;
import com.zalberio.midev.namedresource.service.factory.PieLayerFactory;
import com.zalberio.midev.namedresource.service.factory.TableFactory;
import com.zalberio.midev.namedresource.service.factory.TileFactory;
import com.zalberio.midev.namedresource.service.factory.WFSFeatureTypeFactory;
import com.zalberio.midev.namedresource.service.factory.WMTSLayerFactory;
import com.zalberio.midev.namedresource.service.factory.analyst.DataBindFactory;
import com.zalberio.midev.namedresource.service.factory.analyst.ExternalGeocodingConfigurationFactory;
import com.zalberio.midev.namedresource.service.factory.analyst.ExternalRoutingConfigurationFactory;
import com.zalberio.midev.namedresource.service.factory.analyst.ExternalTileConfigurationFactory;
import com.zalberio.midev.namedresource.service.factory.analyst.ExternalWMSConfigurationFactory;
import com.zalberio.midev.namedresource.service.factory.analyst.FunctionalityProfileFactory;
import com.zalberio.midev.namedresource.service.factory.analyst.PrintTemplateFactory;
import com.zalberio.midev.namedresource.service.factory.analyst.ProjectFactory;
import com.zalberio.midev.namedresource.service.mws.ImportWorkspaceResult;
import com.zalberio.midev.namedresource.service.mws.MapInfoWorkspace;
import com.zalberio.midev.namedresource.service.util.NamedResourceServiceUtilities;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.ResourceNotFoundException;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.repository.XMLResourceFactory;
import com.zalberio.midev.repository.utils.RepositoryUtilities;
import com.zalberio.midev.service.analyst.configuration.Configuration;
import com.zalberio.midev.service.wfs.configuration.Namespace;
import com.zalberio.midev.table.resource.NamedTable;
import com.zalberio.midev.tabledepot.TableDepot;
import com.zalberio.midev.util.AbstractMapInfoRuntimeException;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.VersionInfo;
import com.zalberio.midev.wfs.config.WFSConfiguration;
import com.zalberio.midev.wfs.config.WFSConfigurationReader;
import com.zalberio.midev.wfs.resource.NamedWFSConfiguration;
import com.zalberio.midev.wfs.resource.NamedWFSFeatureType;
import com.zalberio.midev.wms.config.WMSConfiguration;
import com.zalberio.midev.wms.resource.NamedWMSConfiguration;
import com.zalberio.midev.wmts.config.WMTSConfiguration;
import com.zalberio.midev.wmts.resource.NamedWMTSConfiguration;
import com.zalberio.midev.xml.XmlUtilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;

import javax.jcr.Node;
import javax.jcr.NodeIterator;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.dbutils.DbUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * The NamedResourceService contains the service interfaces.
 */
public final class NamedResourceService {

    private static final Logger LOG = LoggerFactory.getLogger(NamedResourceService.class);

    /**
     * Prepended by the string-based add and update methods, so callers pass XML without a
     * declaration; readNamedResource strips the declaration again before returning the XML.
     */
    private static final String XML_PROLOG = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

    /**
     * Builds the JDBC connection provider used by testDatabaseConnection; when it is still null at
     * construction, init replaces it with a DefaultDriverManagerCreator.
     */
    private IDriverManagerConnectionProviderCreator m_driverManagerCreator;

    /**
     * Walks the contents of a named connection for browseConnection and the recursive
     * findDataSources; the protected constructor overwrites this classpath-built default.
     */
    private IConnectionBrowser m_connectionBrowser = CompositeConnectionBrowser.fromClasspath();

    /**
     * Constructs an instance of NamedResourceService
     */
    public NamedResourceService() {
        // The public constructor leaves the creator null, so init installs the default creator.
        init();
    }

    /**
     * Constructs an instance of NamedResourceService
     * @param driverManagerCreator An instance of IDriverManagerConnectionProviderCreator
     * @param connectionBrowser An instance of IConnectionBrowser
     */
    protected NamedResourceService(IDriverManagerConnectionProviderCreator driverManagerCreator, IConnectionBrowser connectionBrowser) {
        // Lets a subclass inject its own provider creator and browser; the fields are set before
        // init so that a null creator still falls back to the default.
        m_driverManagerCreator = driverManagerCreator;
        m_connectionBrowser = connectionBrowser;
        init();
    }

    private void init() {
        // The repository URL is only logged here; sessions are opened later, one per call, by
        // NamedResourceServiceOperations.login().
        String repositoryUrl = Repository.getDefaultUrl();
        LOG.debug("Using Repository Service located at " + repositoryUrl);

        if (m_driverManagerCreator == null) {
            m_driverManagerCreator = new DefaultDriverManagerCreator();
        }

        LOG.info("NamedResource service was initialized (build " + VersionInfo.getImplementationVersion(getClass()) + ")." );
    }

    /**
     * Clean up the service.
     */
    public void dispose() {
        LOG.info("NamedResource service was disposed.");
    }

    /**
     * Searches for resource paths under an optional root. An empty path skips the existence check
     * and is passed to withinPath as it is. Each non-empty criterion adds its fields to the
     * builder. For example, phrase "roads" plus data source type adds the name, description and
     * keyword fields matched against "roads" and a data source type filter. Only the matching
     * paths are returned.
     */
    public SearchResponse search(SearchRequest request) {
        try {
            try (Session session = NamedResourceServiceOperations.login()) {
                // A non-empty path that does not exist is rejected before any query runs, so a
                // mistyped folder is reported instead of yielding an empty result.
                if (StringUtils.isNotEmpty(request.getPath()) && !session.pathExists(request.getPath())) {
                    throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathNotExists", request.getPath());
                }
                SearchBuilder searchBuilder = new SearchBuilder().withinPath(request.getPath());
                if (StringUtils.isNotEmpty(request.getSearchPhrase())) {
                    // The phrase is matched against name, description and keywords together, so
                    // one phrase can hit any of the three.
                    searchBuilder
                        .inName().inDescription().inKeywords()
                        .withPhrase(request.getSearchPhrase());
                }
                if (StringUtils.isNotEmpty(request.getDataSourceName())) {
                    searchBuilder.inDataSourceName().withDataSourceName(request.getDataSourceName());
                }
                if (StringUtils.isNotEmpty(request.getDataSourceType())) {
                    searchBuilder.inDataSourceType().withDataSourceType(request.getDataSourceType());
                }
                return new SearchResponse(
                    searchBuilder.searchForPaths(session)
                    );
            }
        } catch (NamedResourceRuntimeException ex) {
            // Service exceptions keep their message key and arguments; any other failure is
            // wrapped with its own message as the text.
            throw ex;
        }catch (Exception ex) {
            LOG.debug("Failed to add NamedTable", ex);
            throw new NamedResourceRuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Delegates to TableFactory; only the query text and the simple-query flag are checked, with
     * no bound parameters.
     */
    public ValidationInfo validateQueryString(String query, boolean isSimpleQuery) {
        return TableFactory.validateQuery(query, isSimpleQuery);
    }
    
    /**
     * Same as validateQueryString but also passes bound parameters, so parameterized queries can
     * be validated with their values.
     */
    public ValidationInfo validateQuery(String query, List<BoundParameter> boundParameters, boolean isSimpleQuery) {
        return TableFactory.validateQuery(query, boundParameters, isSimpleQuery);
    }

    /**
     * Opens a JDBC connection from a connection string plus driver properties, runs any configured
     * pre and post SQL on it, and closes it again. The properties come from the request alone, or
     * from the request merged with a stored connection when a resource path is given. The result
     * is true when a connection object was obtained; failures surface as exceptions rather than
     * false.
     */
    public boolean testDatabaseConnection(TestConnectionRequest request) {
        Properties properties = new Properties();
        if (request.getResourcePath() == null) {
            Map<String, String> propertiesWithoutNulls = request.getProperties();
            // Entries with null values are removed from the map returned by getProperties, because
            // Properties, as a Hashtable, throws NullPointerException on a null value during
            // putAll.
            propertiesWithoutNulls.values().removeAll(Collections.singleton(null));
            properties.putAll(propertiesWithoutNulls);
        } else {
            try (Session session = NamedResourceServiceOperations.login()) {
                // With a resource path, the request's properties are merged by ConnectionFactory
                // with those of the stored connection at that path, which needs a session only for
                // this lookup.
                properties = ConnectionFactory.mergeDriverProperties(request.getProperties(), request.getResourcePath(), session);
            } catch (NamedResourceRuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new NamedResourceRuntimeException("NamedResourceEx", ex);
            }
        }
        DriverManagerConnectionDefinition connectionDefinition =
                new DriverManagerConnectionDefinition(request.getConnectionString(), properties);

        // The creator is either the injected one or the default set in init, so it is never null
        // here.
        IJDBCConnectionProvider provider = m_driverManagerCreator.create(connectionDefinition);

        Connection connection = provider.obtainConnection();
        try {
            try {
                // PRE_SQL runs before POST_SQL on the same connection, so a successful test also
                // shows that both configured statements execute; a property that is absent is
                // skipped.
                if (properties.getProperty(PrePostJdbcInterceptor.PRE_SQL) != null) {
                    PrePostJdbcInterceptor.executeSQL(connection, properties.getProperty(PrePostJdbcInterceptor.PRE_SQL));
                }
                if (properties.getProperty(PrePostJdbcInterceptor.POST_SQL) != null) {
                    PrePostJdbcInterceptor.executeSQL(connection, properties.getProperty(PrePostJdbcInterceptor.POST_SQL));
                }
            } catch (SQLException exp) {
                // An SQLException from either statement becomes an unchecked RuntimeException
                // whose message starts with "Pre/Post SQL - ", so callers can tell it apart from a
                // failure to connect.
                throw new RuntimeException("Pre/Post SQL - " + exp.getMessage());
            }
            return connection != null;
        } finally {
            // Runs on success and on every exception, so the test connection is always released;
            // DbUtils.closeQuietly ignores a null connection and swallows errors from close.
            DbUtils.closeQuietly(connection);
        }
    }

    /**
     * Returns the browser node at request.getPath() inside the named connection at
     * request.getConnectionPath(), passing true as the browser's third argument.
     */
    public IConnectionBrowserNode browseConnection(BrowseConnectionRequest request) {
        Resource resource = NamedResourceServiceOperations.getResource(request.getConnectionPath());
        // The stored type string decides the branch; any resource other than a named connection is
        // rejected with an IllegalArgumentException naming its path.
        NamedResourceType resourceType = NamedResourceType.fromValue(resource.getType());
        if (resourceType.equals(NamedResourceType.NAMED_CONNECTION)) {
            IConnection namedConnection = (IConnection) resource;
            return m_connectionBrowser.browse(namedConnection, request.getPath(), true);
        } else {
            throw new IllegalArgumentException("Resource is not a named connection: " + resource.getPath());
        }
    }

    /**
     * Imports tables found under one or more browse paths of a named connection as NamedTable
     * resources. A first pass walks each path recursively and collects nodes that carry a data
     * source, recording browse failures as results. A second pass builds each table's repository
     * path below the output folder and adds the table. Per-node failures are recorded instead of
     * thrown, so the response lists one result per success or failure, and skipped existing tables
     * are not listed at all.
     */
    public HarvestResponse harvest(HarvestRequest request) {
        Resource resource = NamedResourceServiceOperations.getResource(request.getConnectionPath());
        // Unlike browseConnection, the check here is on the Java type, because the cast to
        // NamedConnection further down needs that class.
        if (!(resource instanceof NamedConnection)) {
            throw new IllegalArgumentException("Resource is not a named connection: " + resource.getPath());
        }
        IConnection namedConnection = (IConnection) resource;
        ArrayList<CompositeConnectionBrowser.BrowserNodeWithDataSource> browserNodes = new ArrayList<>();
        ArrayList<HarvestNodeResult> harvestNodeResults = new ArrayList<>();
        for(String path : request.getPaths()) {
            // The browse pass runs before any session is opened and never throws for a bad node;
            // its errors are added to harvestNodeResults.
            findDataSources(namedConnection, path, browserNodes, harvestNodeResults);
        }
        try (Session session = NamedResourceServiceOperations.login()) {
            for (CompositeConnectionBrowser.BrowserNodeWithDataSource browserNode : browserNodes) {
                try {
                    IDataSourceTable dataSourceTable = browserNode.getPotentialDataSourceTable().getDataSourceTable();
                    // The node path, such as a file path with backslashes, is normalized to
                    // forward slashes, cleaned of illegal repository characters and placed under
                    // the output folder; getParentPath then drops its last segment, so the table
                    // is named from its definition instead of from the node.
                    String parentPath = browserNode.getPath().replace('\\', '/');
                    parentPath = RepositoryUtilities.combinePaths(
                        request.getRepositoryOutputFolder(),
                        RepositoryUtilities.removeIllegalCharsFromRepoPath(parentPath));
                    parentPath = JCRUtilities.getParentPath(parentPath);
                    // When the table name is empty after illegal characters are removed, "table"
                    // is used. For example a table named "?" gets the name "table".
                    String formattedName = StringUtils.defaultIfEmpty(
                        RepositoryUtilities.removeIllegalChars(dataSourceTable.getDefinition().getName()),
                        "table");
                    String fullPath = RepositoryUtilities.combinePaths(parentPath, formattedName);
                    // With skipExisting set, a table already present at the computed path is left
                    // alone and produces no result entry; otherwise the missing folders are
                    // created and a unique name is chosen so nothing existing is overwritten.
                    if (!request.isSkipExisting() || !NamedResourceServiceOperations.resourceExists(fullPath, NamedResourceType.NAMED_TABLE, session)){
                        parentPath = NamedResourceServiceOperations.createFolderPath(parentPath, session);
                        fullPath = RepositoryUtilities.combinePaths(parentPath, formattedName);
                        // The full path is recomputed from the parent returned by createFolderPath
                        // before making it unique, so that the name matches the folder that
                        // actually exists.
                        fullPath = NamedResourceServiceOperations.createUniqueName(fullPath, session);
                        NamedTable namedTable = TableFactory.getNamedTable((NamedConnection)namedConnection, dataSourceTable, JCRUtilities.getName(fullPath));
                        // Success is recorded only when addResource reports true; a false return
                        // adds neither a success nor a failure result.
                        if (session.addResource(parentPath, namedTable)) {
                            harvestNodeResults.add(new HarvestNodeResult(browserNode.getPath(), fullPath, true));
                        }
                    }
                    // Saving after each node commits every import on its own, so a later failing
                    // node does not undo tables already added.
                    session.save();
                } catch (Exception ex) {
                    //error importing node
                    harvestNodeResults.add(new HarvestNodeResult(browserNode.getPath(), ex, false));
                }
            }
        }catch( NamedResourceRuntimeException ex) {
            throw ex;
        }catch (Exception ex) {
            throw new NamedResourceRuntimeException(ex.getMessage(), ex);
        }
        return new HarvestResponse(harvestNodeResults);
    }

    /**
     * Rejects a null or empty list before NamedResourceServiceOperations creates a folder for each
     * user.
     */
    public void createUsersFolder(ArrayList<String> users) {
        ArgumentValidator.assertNotEmpty("users", users);
        NamedResourceServiceOperations.createUsersFolder(users);
    }

    /**
     * Same argument check as createUsersFolder before the folders of the listed users are deleted.
     */
    public void deleteUsersFolder(ArrayList<String> users) {
        ArgumentValidator.assertNotEmpty("users", users);
        NamedResourceServiceOperations.deleteUsersFolder(users);
    }

    public List<String> listUsersFolder() {
        return NamedResourceServiceOperations.listUsersFolder();
    }
    
    /**
     * Returns the decoded thumbnail image of a named project. The path must exist and must hold a
     * NAMED_PROJECT, else an exception is thrown. The thumbnail is stored as Base64 text and
     * decoded only after the session is closed.
     */
    public byte[] getThumbnail(String path) throws Exception {
    	String thumbnail;
    	try (Session session = NamedResourceServiceOperations.login()) {
	    	//Validate path
	    	if (!session.pathExists(path)) {
	            throw new ResourceNotFoundException(path);
	        }
	    	NamedResourceServiceUtilities.validateResourceType(path, NamedResourceType.NAMED_PROJECT, session);
	    	
	    	thumbnail = NamedResourceServiceUtilities.getThumbnail(path, session);
        }
        return Base64.decodeBase64(thumbnail.getBytes());
    }
    
    /**
     * Stores the given text as the project's thumbnail without decoding or checking it;
     * getThumbnail later decodes it as Base64, so callers should pass Base64 text.
     */
    public void putThumbnail(String path, String thumbnailImageStr) {
    	try (Session session = NamedResourceServiceOperations.login()) {
			Resource resource = session.getResource(path, new TableDepot());
			// Any resource other than a NamedProject at the path is rejected with an
			// IllegalArgumentException before anything is changed.
			if(resource instanceof NamedProject == false) {
				throw new IllegalArgumentException("Invalid Resource Type - "+path+" is not a valid NamedProject.");
			}
	    	NamedProject namedProject = (NamedProject) resource;
	    	namedProject.setThumbnail(thumbnailImageStr);
	    	session.updateResource(path, namedProject);
	    	// The update becomes persistent only after save; without it the new thumbnail would be
	    	// lost when the session closes.
	    	session.save();
		}
    }

    /**
     * Walks the browse tree depth first from path, adding each node that carries a data source to
     * browserNodes. A node whose potential table still has unknown properties throws, and the
     * catch records that path as a failure. Because the throw comes before the child loop, that
     * node's children are not visited, while its siblings still are, since each recursive call has
     * its own try. UnsatisfiedLinkError is also caught, so a missing native library fails one path
     * instead of the whole harvest.
     */
    private void findDataSources(IConnection connection, String path, ArrayList<CompositeConnectionBrowser.BrowserNodeWithDataSource> browserNodes, ArrayList<HarvestNodeResult> harvestNodeResults) {
        try {
            IConnectionBrowserNode currentNode = m_connectionBrowser.browse(connection, path, true);
            if (currentNode instanceof CompositeConnectionBrowser.BrowserNodeWithDataSource) {
                CompositeConnectionBrowser.BrowserNodeWithDataSource browserNode = (CompositeConnectionBrowser.BrowserNodeWithDataSource) currentNode;
                List<String> unknownProperties = browserNode.getPotentialDataSourceTable().getUnknownProperties();
                if (unknownProperties != null && !unknownProperties.isEmpty()) {
                    // The unknown property names are joined with ", " into the message, such as
                    // "Missing values: user, password".
                    String missingValues = StringUtils.join(unknownProperties, ", ");
                    throw new NamedResourceRuntimeException("Invalid datasource. Missing values: " + missingValues);
                }
                browserNodes.add((CompositeConnectionBrowser.BrowserNodeWithDataSource) currentNode);
            }
            for (IConnectionBrowserNode child : currentNode.getChildren()) {
                findDataSources(connection, child.getPath(), browserNodes, harvestNodeResults);
            }
        }catch(Exception | java.lang.UnsatisfiedLinkError ex) {
            harvestNodeResults.add(new HarvestNodeResult(path, ex, false));
        }

    }

    /**
     * Stores raw XML at the path; path and content must be non-empty, and content is expected
     * without an XML declaration, since one is always prepended.
     */
    public boolean addNamedResource(String path, String content) {

        ArgumentValidator.assertNotEmptyString("path", path);
        ArgumentValidator.assertNotEmptyString("content", content);

        //Add the xml prolog
        content = XML_PROLOG + content;

        return NamedResourceServiceOperations.addNamedResource(path, content);
    }

    /**
     * Like the string form of addNamedResource but replaces the resource at an existing path; the
     * same prolog rule applies to content.
     */
    public boolean updateNamedResource(String path, String content) {

        ArgumentValidator.assertNotEmptyString("path", path);
        ArgumentValidator.assertNotEmptyString("content", content);

        //Add the xml prolog
        content = XML_PROLOG + content;

        return NamedResourceServiceOperations.updateNamedResource(path, content);
    }

    /**
     * Deletes the resource at the path; forceDelete is passed through, and the result reports
     * whether the deletion happened.
     */
    public DeleteNamedResourceResult deleteNamedResource(String path, boolean forceDelete) {
        
        ArgumentValidator.assertNotEmptyString("path", path);
        DeleteNamedResourceResult result = NamedResourceServiceOperations.deleteNamedResource(path, forceDelete);
        LOG.debug("Deletion of resource (" + path + ") status: " + result.isDeleted());
        return result;
    }
    
    /**
     * Moves resources from oldPath to newPath; forceMove is passed through, and the result lists
     * the moved resources, folders and any causes, which are also logged.
     */
    public MoveNamedResourceResult moveNamedResource(String oldPath, String newPath, boolean forceMove) {
        
        ArgumentValidator.assertNotEmptyString("oldPath", oldPath);
        ArgumentValidator.assertNotEmptyString("newPath", newPath);
        MoveNamedResourceResult result = NamedResourceServiceOperations.moveNamedResources(oldPath, newPath, forceMove);
        LOG.debug("Move of resource (" + oldPath + " to " + newPath + ")\n\t status:\n\t\t resources: " + result.getResources() + "\n\t\t folders: " + result.getFolders() + "\n\t\t causes: " + result.getCause());
        return result;
    }

    /**
     * Reads the stored XML, removes its declaration and derives the resource type from the XML
     * itself rather than from the path. The returned NamedResource pairs that type with the XML.
     * Exceptions derived from AbstractMapInfoRuntimeException pass through unchanged; others are
     * wrapped with the "NamedResourceEx" key.
     */
    public NamedResource readNamedResource(String path) {
        ArgumentValidator.assertNotEmptyString("path", path);
        try {
            InputStream xmlStream = NamedResourceServiceOperations.readNamedResource(path);
            String xml = XmlUtilities.removeXmlProlog(xmlStream);
            // The XML string is turned back into a UTF-8 stream because the type lookup reads a
            // stream, while the stream from the repository was already used up by removeXmlProlog.
            String resourceType = XMLResourceFactory.getResourceType(IOUtils.toInputStream(xml, StandardCharsets.UTF_8));
            NamedResourceType namedResourceType = NamedResourceType.fromValue(resourceType);
            NamedResource named_resource = new NamedResource(namedResourceType, xml);
            LOG.debug("Successfully read the resource at " + path);
            return named_resource;
        }catch(AbstractMapInfoRuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            LOG.debug("Failed to read the resource at " + path);
            throw new NamedResourceRuntimeException("NamedResourceEx", ex);
        }
    }

    /**
     * Lists resources of one type under a path; both arguments are required.
     */
    public List<NamedResource> listNamedResource(String path, NamedResourceType type) {
        ArgumentValidator.assertNotEmptyString("path", path);
        ArgumentValidator.assertNotNullReference("NamedResourceType", type);
        return NamedResourceServiceOperations.listNamedResource(path, type);
    }

    /**
     * Like listNamedResource with an extra contains filter, which is not validated here and is
     * passed on as given.
     */
    public List<NamedResource> searchNamedResource(String path, String contains, NamedResourceType resourceType) {
        ArgumentValidator.assertNotEmptyString("path", path);
        ArgumentValidator.assertNotNullReference("NamedResourceType", resourceType);
        return NamedResourceServiceOperations.searchNamedResource(path, contains, resourceType);
    }
    
    /**
     * Finds references from resources under path to the given resource paths; only path is
     * validated.
     */
    public List<NamedResourceReference> searchReferences(String path, List<String> namedResourcePaths) {
        ArgumentValidator.assertNotEmptyString("path", path);
        return NamedResourceServiceOperations.searchReferences(path, namedResourcePaths);
    }
    
    /**
     * Finds where the given resources are referenced, searching under path; only path is
     * validated.
     */
    public List<NamedResourceReference> searchReferencedIn(String path, List<String> contains) {
        ArgumentValidator.assertNotEmptyString("path", path);
        return NamedResourceServiceOperations.searchReferencedIn(path, contains);
    }
    
    /**
     * Finds the tables compatible with a NamedConnection.
     * @param namedConnectionPath path to a NamedConnection entity
     * @return list of compatible paths
     */
    public List<String> findCompatibleTablesForConnection(String namedConnectionPath) {
        try (Session session = NamedResourceServiceOperations.login()) {
            // The session is closed by try-with-resources after the lookup, so the returned list
            // must not depend on it staying open.
            return new NamedConnectionOperations(session).findCompatibleTables(namedConnectionPath);
        }
    }
    
    /**
     * Mirror of findCompatibleTablesForConnection: given a data source path, returns paths of
     * connections that can serve it.
     */
    public List<String> findCompatibleConnectionsForDataSource(String dataSourcePath) {
        try (Session session = NamedResourceServiceOperations.login()) {
            return new NamedConnectionOperations(session).findCompatibleConnections(dataSourcePath);
        }
    }

    /**
     * Compares the two locations as files and opens no repository session.
     */
    public boolean isFolderValidForDataSource(String folderPath, String dataSourcePath) {
        return NamedConnectionOperations.isFolderCompatibleForDataSource(new File(folderPath), new File(dataSourcePath));
    }

    /**
     * Uses the given NamedConnection for the given NamedTables.
     * @param namedConnectionPath Path to a NamedConnection entity
     * @param namedTablePaths Paths to the NamedTables
     * @return outcome statuses for the NamedTables
     */
    public List<UseConnectionResult> updateTables(String namedConnectionPath, List<String> namedTablePaths) {
        try (Session session = NamedResourceServiceOperations.login()) {
            // Each table gets its own outcome status in the returned list instead of the call
            // failing as a whole.
            return new NamedConnectionOperations(session).useConnection(namedConnectionPath, namedTablePaths);
        }
    }

    /**
     * Turns an optional table path into an absolute repository path. A null path becomes "/" plus
     * tableName; a path without a leading slash gets one, and an absolute path is kept. For
     * example (null, "roads") gives "/roads", ("data/roads", x) gives "/data/roads" and
     * "/data/roads" stays as it is.
     */
    protected String getNamedTablePath(String namedTablePath, String tableName) {
        if (namedTablePath == null) {
            namedTablePath = "/" + tableName;
            LOG.debug("Using computed namedTablePath: " + namedTablePath);
        } else {
            if (!namedTablePath.startsWith("/")) {
                namedTablePath = "/" + namedTablePath;
            }
            LOG.debug("Using supplied namedTablePath: " + namedTablePath);
        }
        return namedTablePath;
    }

    /**
     * Returns the NamedTable at the path, or null when it does not exist. A missing resource is
     * recognized only by the text "Resource was not found" in the exception message; any other
     * runtime failure is rethrown. A resource of another type would fail the cast with
     * ClassCastException.
     */
    protected NamedTable getNamedTable(String path) {
        NamedTable namedTable = null;
        try (Session session = NamedResourceServiceOperations.login()) {
            namedTable = (NamedTable) session.getResource(path, null);
        } catch (AbstractMapInfoRuntimeException e) {
            // a missing resource yields null
            if (!e.getMessage().contains("Resource was not found")) {
                throw e;
            }
        }
        return namedTable;
    }

    /**
     * Opens a native table file at the path and reads its spatial bounds and character set. The
     * spatial column is "Obj" when present, else "MI_RASTER"; a table with neither is rejected.
     * The character set is taken from the first attribute definition. The finally block closes the
     * table before its data source, also when an exception is thrown.
     */
    protected TabInfo getTabInfo(String path) {
        IDataSourceTable dataSourceTable = null;
        IDataSource dataSource = null;
        try {
            dataSource = NativeDataProvider.getInstance().openDataSource(new NativeDataSourceDefinition());
            dataSourceTable = dataSource.openTable(new NativeTableDefinition(new File(path)));
            ITableMetadata tableMetadata = dataSourceTable.getMetadata();
            String spatialColumn = null;
            if (tableMetadata.getAttributeDefinitions().contains("Obj")) {
                spatialColumn = "Obj";
            } else if (tableMetadata.getAttributeDefinitions().contains("MI_RASTER")) {
                spatialColumn = "MI_RASTER";
            }
            LOG.debug("TAB spatial column: " + spatialColumn);
            if (spatialColumn == null) {
                throw new NamedResourceRuntimeException("Unable to obtain bounds for table.");
            }
            return new TabInfo(tableMetadata.getEnvelope(spatialColumn),
                    tableMetadata.getCharSet(tableMetadata.getAttributeDefinitions().get(0).getName()));
        } finally {
            if (dataSourceTable != null) {
                dataSourceTable.close();
            }
            if (dataSource != null) {
                dataSource.close();
            }
        }
    }

    /**
     * Resolves each request through NamedConnectionOperations in one shared session and returns
     * the responses.
     */
    public List<FindDataSourceResponse> findDataSources(List<FindDataSourceRequest> findDataSourceRequests) {
        try (Session session = NamedResourceServiceOperations.login()) {
            return new NamedConnectionOperations(session).findDataSources(findDataSourceRequests);
        }
    }

    /**
     * Locates a file-based data source through NamedConnectionOperations in a short-lived session.
     */
    public LocateDataSourceResponse locateDataSource(LocateDataSourceRequest locateDataSourceRequest) {
        try (Session session = NamedResourceServiceOperations.login()) {
            return new NamedConnectionOperations(session).locateDataSource(locateDataSourceRequest);
        }
    }

    /**
     * Database counterpart of locateDataSource, using the same short-lived session pattern.
     */
    public LocateDatabaseDataSourceResponse locateDatabaseDataSource(LocateDatabaseDataSourceRequest locateDatabaseDataSourceRequest) {
        try (Session session = NamedResourceServiceOperations.login()) {
            return new NamedConnectionOperations(session).locateDatabaseDataSource(locateDatabaseDataSourceRequest);
        }
    }

    /**
     * Folder definitions only create a folder; every other type is built by a factory and added,
     * failing if the path is already taken.
     */
    public void addNamedResource(String path, IResourceDefinition definition) {
        if (definition.getNamedResourceType() == NamedResourceType.FOLDER) {
            createFolder(path);
        } else {
            addNamedResource(path, definition, false);
        }
    }

    /**
     * Always takes the update path; a FOLDER definition is not handled here and reaches the
     * default branch of the type switch, which throws.
     */
    public void updateNamedResource(String path, IResourceDefinition definition) {
        addNamedResource(path, definition, true);
    }


    /**
     * Creates a folder at a non-empty path; whether it was actually created is only logged, not
     * returned.
     */
    private void createFolder(String path) {
        ArgumentValidator.assertNotEmptyString("path", path);
        try {
            boolean isCreated = NamedResourceServiceOperations.createFolder(path);
            if (LOG.isDebugEnabled()) {
                LOG.debug("Folder " + path + " created " + isCreated);
            }
        } catch (AbstractMapInfoRuntimeException ex) {
            throw ex;
        }catch (Exception ex) {
            LOG.debug("Failed to create folder " + path);
            throw new NamedResourceRuntimeException("NamedResourceEx", ex);
        }
    }

    /**
     * Builds a repository resource from a typed definition and stores it in one session. With
     * isUpdate false the path must not exist; with isUpdate true it must. The resource name is the
     * last path segment, and each type is cast to its definition class and built by its factory or
     * constructor. An update replaces the resource in place; an add puts it under the parent path.
     * Nothing is stored until save, and failures other than NamedResourceRuntimeException are
     * wrapped with their message.
     */
    private void addNamedResource(String path, IResourceDefinition definition, boolean isUpdate) {
        try (Session session = NamedResourceServiceOperations.login()) {
            String name = JCRUtilities.getName(path);
            boolean pathExists = session.pathExists(path);

            // For example, adding at "/maps/world" when that path exists throws with
            // NamedResourceEx_InvalidPathExists, and updating a path that does not exist throws
            // with NamedResourceEx_InvalidPathNotExists.
            if (pathExists && !isUpdate) {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathExists", path);
            } else if (!pathExists && isUpdate) {
                throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathNotExists", path);
            }
            Resource resource;
            // A definition whose reported type does not match its class fails the cast with
            // ClassCastException, which the generic catch wraps.
            switch (definition.getNamedResourceType()) {
                case NAMED_CONNECTION:
                    // Connections are the only type besides map and view whose factory is told
                    // about updates, and it also receives the path and session.
                    resource = ConnectionFactory.getNamedConnection((ConnectionDefinition) definition, name, isUpdate, path, session);
                    break;
                case NAMED_TABLE:
                    resource = TableFactory.getNamedTable((TableDefinition) definition, name, session);
                    // Building a NamedTable may open its base table; closing it right away keeps
                    // the data source from staying open after the resource is stored.
                    closeDataSourceTable((NamedTable) resource);
                    break;
                case NAMED_FEATURE_LAYER:
                    resource = FeatureLayerFactory.getNamedFeatureLayer((FeatureLayerDefinition) definition, name, session);
                    break;
                case NAMED_GROUP_LAYER:
                    resource = GroupLayerFactory.getNamedGroupLayer((GroupLayerDefinition) definition, name, session);
                    break;
                case NAMED_MAP_AND_VIEW:
                    // Map and view use separate factory methods for create and update; the update
                    // method also gets the existing path.
                    if (isUpdate) {
                        resource = MapAndViewFactory.updateNamedMap((MapAndViewDefinition) definition, name, path, session);
                    } else {
                        resource = MapAndViewFactory.createNamedMap((MapAndViewDefinition) definition, name, session);
                    }
                    break;
                case NAMED_LABEL_LAYER:
                    resource = LabelLayerFactory.getNamedLabelLayer((LabelLayerDefinition) definition, name, session);
                    break;
                case NAMED_GRADUATED_SYMBOL_LAYER:
                    resource = GraduatedSymbolLayerFactory.getNamedGraduatedSymbolLayer((GraduatedSymbolLayerDefinition) definition, name, session);
                    break;
                case NAMED_BAR_LAYER:
                    resource = BarLayerFactory.getNamedBarLayer((BarLayerDefinition) definition, name, session);
                    break;
                case NAMED_LINE_CHART_LAYER:
                    resource = LineChartLayerFactory.getNamedLineChartLayer((LineChartLayerDefinition) definition, name, session);
                    break;
                case NAMED_PIE_LAYER:
                    resource = PieLayerFactory.getNamedPieLayer((PieLayerDefinition) definition, name, session);
                    break;
                case NAMED_RESOURCE_METADATA:
                    resource = NamedMetadataFactory.getNamedMetadata((MetadataDefinition) definition, name);
                    break;
                case NAMED_WMS_CONFIGURATION:
                    // WMS, WMTS, analyst and WFS definitions carry a ready configuration that is
                    // wrapped in its config class and then in its named resource.
                    WMSConfiguration config = new WMSConfiguration(((WMSConfigurationDefinition) definition).getConfiguration());
                    resource = new NamedWMSConfiguration(config, name);
                    break;
                case NAMED_WMTS_CONFIGURATION:
                    WMTSConfiguration wmtsConfig = new WMTSConfiguration(((WMTSConfigurationDefinition) definition).getConfiguration());
                    resource = new NamedWMTSConfiguration(wmtsConfig, name);
                    break;
                case NAMED_FEATURE_CONFIGURATION:
                    resource = new NamedFeatureConfiguration((FeatureConfigurationDefinition) definition, name);
                    break;
                case NAMED_MAPPING_CONFIGURATION:
                    resource = new NamedMappingConfiguration((MappingConfigurationDefinition) definition, name);
                    break;
                case NAMED_ANALYST_CONFIGURATION:
                    AnalystConfiguration analystConfig = new AnalystConfiguration(((AnalystConfigurationDefinition) definition).getConfiguration());
                    resource = new NamedAnalystConfiguration(analystConfig, name);
                    break;
                case NAMED_WFS_CONFIGURATION:
                    WFSConfiguration wfsConfig = new WFSConfiguration(((WFSConfigurationDefinition) definition).getConfiguration());
                    resource = new NamedWFSConfiguration(wfsConfig, name);
                    break;
                case NAMED_MAP_TILING_CONFIGURATION:
                    resource = MapTilingConfigurationFactory.getNamedMapTilingConfiguration((MapTilingConfigurationDefinition) definition, name);
                    break;
                case NAMED_TILE:
                    resource = TileFactory.getNamedTile((TileDefinition) definition, name);
                    break;
                case NAMED_WMTS_LAYER:
                    resource = WMTSLayerFactory.getNamedWMTSLayer((WMTSLayerDefinition) definition, name);
                    break;
                case NAMED_FEATURE_LABEL_SOURCE:
                	resource = FeatureLabelSourceFactory.getNamedFeatureLabelSource((FeatureLabelSourceDefinition) definition, name, session);
                    break;
                case NAMED_WFS_FEATURE_TYPE:
                    resource = WFSFeatureTypeFactory.getNamedFeatureType((WFSFeatureTypeDefinition) definition, name);
                    break;
                case NAMED_DATA_BIND:
                    resource = DataBindFactory.getNamedDataBind((DataBindDefinition) definition, name, session);
                    break;                    
                case NAMED_EXTERNAL_ROUTING_CONFIGURATION:
                         resource = ExternalRoutingConfigurationFactory.getNamedExternalRoutingConfig((ExternalRoutingConfigurationDefinition) definition, name);
                         break;
                case NAMED_EXTERNAL_TILING_CONFIGURATION:
                    resource = ExternalTileConfigurationFactory.getNamedExternalTilingConfig((ExternalTilingConfigurationDefinition) definition, name);
                    break;
                case NAMED_EXTERNAL_GEOCODING_CONFIGURATION:
                   resource = ExternalGeocodingConfigurationFactory.getNamedExternalGeocodingConfig((ExternalGeocodingConfigurationDefinition) definition, name);
                      break;
                case NAMED_EXTERNAL_WMS_CONFIGURATION:
                	resource = ExternalWMSConfigurationFactory.getNamedExternalWMSConfig((ExternalWMSConfigurationDefinition) definition, name);
                	break;
                case NAMED_PRINT_TEMPLATE:
                    resource = PrintTemplateFactory.getNamedPrintTemplate((PrintTemplateDefinition) definition, name);
                    break;
                case NAMED_FUNCTIONALITY_PROFILE:
                    resource = FunctionalityProfileFactory.getNamedFunctionalityProfile((FunctionalityProfileDefinition) definition, name);
                    break;
                case NAMED_PROJECT:
                    resource = ProjectFactory.getNamedProject((ProjectDefinition) definition, name, session);
                    break;
                default:
                    // Types with no case here, FOLDER among them, are rejected with an
                    // IllegalArgumentException, which the generic catch wraps.
                    throw new IllegalArgumentException("Create not supported for type: " + definition.getNamedResourceType());
            }
            // After the checks above, pathExists has the same value as isUpdate, so updates
            // replace in place and adds attach under the parent folder.
            if (pathExists) {
                session.updateResource(path, resource);
            } else {
                String parentPath = JCRUtilities.getParentPath(path);
                session.addResource(parentPath, resource);
            }
            // Commits the change; if anything above throws, save is skipped and the session closes
            // without storing the resource.
            session.save();
        } catch (NamedResourceRuntimeException ex) {
            throw ex;
        }catch (Exception ex) {
            LOG.debug("Failed to add named resource", ex);
            throw new NamedResourceRuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Closes the table's base data source table if it exists and is still open, and does nothing
     * otherwise.
     */
    private static void closeDataSourceTable(NamedTable table){
        IDataSourceTable dataSourceTable = table.getBaseTable();
        if(dataSourceTable != null && !dataSourceTable.isClosed()) {
            dataSourceTable.close();
            LOG.debug("IDatabaseTable is closed - " + dataSourceTable.getDefinition().getName());
        }
    }

    /**
     * Returns a free repository path based on the suggestion, computed by
     * NamedResourceServiceOperations in a short-lived session.
     */
    public String createUniqueName(String suggestedPath) {
        try (Session session = NamedResourceServiceOperations.login()) {
            return NamedResourceServiceOperations.createUniqueName(suggestedPath, session);
        }
    }
    
    /**
     * Imports a workspace given as XML into the repository at repositoryPath, with the file
     * connection locations passed to MapInfoWorkspace. Exceptions derived from
     * AbstractMapInfoRuntimeException keep their type; others are wrapped with the
     * "NamedResourceEx" key.
     */
    public ImportWorkspaceResult importMapInfoWorkspace(
            String xml, String repositoryPath, File fileConnectionPath, String localFileConnectionPath) {
        try(Session session = NamedResourceServiceOperations.login()) {
            MapInfoWorkspace mws = new MapInfoWorkspace(
                    xml, repositoryPath, fileConnectionPath, localFileConnectionPath);
            return mws.importInto(session);
        }catch(AbstractMapInfoRuntimeException ex) {
            throw ex;
        }catch(Exception ex) {
            throw new NamedResourceRuntimeException("NamedResourceEx", ex);
        }
    }
    
    /**
     * Reads the analyst configuration found first when searching the whole repository from "/";
     * any further matches are ignored. When none exists a ResourceNotFoundException is thrown. The
     * node's stored content is read as UTF-8 and parsed into a Configuration.
     */
    public AnalystConfigurationDefinition describeAnalystConfig() {
        try (Session session = NamedResourceServiceOperations.login()) {
            NodeIterator nodeIterator = NamedResourceServiceUtilities.searchNodes(
                    "/", NamedResourceType.NAMED_ANALYST_CONFIGURATION, session);
            if (!nodeIterator.hasNext()) {
                throw new ResourceNotFoundException("Analyst Configuration");
            }
            Node node = nodeIterator.nextNode();
            try (InputStream in = IOUtils.toInputStream(JCRUtilities.getContentData(node), StandardCharsets.UTF_8)) {
                InputStreamConfigReader reader = new InputStreamConfigReader(in);
                Configuration configuration = AnalystConfigurationReader.read(reader);
                return new AnalystConfigurationDefinition(configuration);
            }
        }catch(AbstractMapInfoRuntimeException ex) {
            throw ex;
        }catch(Exception ex) {
            throw new NamedResourceRuntimeException("NamedResourceEx", ex);
        }
    }

    /**
     * Returns the names of resources of one type found from startingPath, via
     * NamedResourceServiceUtilities and without a session here.
     */
    public List<String> getResourceNames(String startingPath, NamedResourceType namedResourceType) {
        return NamedResourceServiceUtilities.searchNamedResource(startingPath, namedResourceType);
    }
    
    /**
     * The symbol methods below all wrap any failure in NamedResourceRuntimeException with the
     * original message and log the cause at debug level.
     */
    public List<String> listSymbolFolders() {
        try {
            return SymbolUtilities.listSymbolFolders();
        }catch(Exception ex) {
            LOG.debug("Failed to list symbols folders - " + ex.getMessage(), ex);
            throw new NamedResourceRuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * includeImage is passed to SymbolUtilities unchanged along with the start path.
     */
    public List<SymbolInfo> getCustomSymbols(String startPath, boolean includeImage) {
        try {
            return SymbolUtilities.getSymbols(startPath, includeImage);
        }catch(Exception ex) {
            LOG.debug("Failed to list symbol information - " + ex.getMessage(), ex);
            throw new NamedResourceRuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Saves a symbol given as Base64 image data at startPath.
     */
    public void saveCustomSymbol(String startPath, String base64Image) {
        try {
            SymbolUtilities.saveSymbol(startPath, base64Image);
        }catch(Exception ex) {
            LOG.debug("Failed to save symbol - " + ex.getMessage(), ex);
            throw new NamedResourceRuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Deletes the symbol at startPath.
     */
    public void deleteCustomSymbol(String startPath) {
        try {
            SymbolUtilities.deleteSymbol(startPath);
        }catch(Exception ex) {
            LOG.debug("Failed to delete symbol - " + ex.getMessage(), ex);
            throw new NamedResourceRuntimeException(ex.getMessage(), ex);
        }
    }
    
    /**
     * Public form of the feature type lookup, which opens its own session for the search.
     */
    public List<FeatureTypeResponse> getFeatureTypes(String namespaceGuid) {
        try (Session session = NamedResourceServiceOperations.login()){
            return getFeatureTypes(namespaceGuid, session);
        }
    }
    
    /**
     * Adds a namespace to the WFS configuration stored at path. The new prefix and URI are each
     * compared with every existing namespace, and a clash throws IllegalArgumentException. The
     * namespace gets a generated identifier, is appended to the list from getNamespaces, and the
     * whole configuration is written back and saved in the same session.
     */
    public void addWFSNamespace(String path, WFSNamespaceDefinition namespaceDefinition){
        try {            
            try (Session session = NamedResourceServiceOperations.login()){
                WFSConfigurationDefinition configurationDefinition = describeWFSConfiguration(path, session);
                List<Namespace> namespaces = configurationDefinition.getNamespaces();
                for(Namespace namespace : namespaces){
                    checkDuplicate(namespace, namespaceDefinition);
                }                
                Namespace namespace = namespaceDefinition.getNamespace();
                // The identifier is a name-based UUID over URI, then prefix, then a random int, so
                // adding the same URI and prefix twice, such as after a delete, still gives
                // different identifiers.
                String randomString = String.valueOf(new Random().nextInt());
                UUID namespaceIdentifier = UUID.nameUUIDFromBytes(namespace.getUri()
                        .concat(namespace.getPrefix()).concat(randomString).getBytes());
                namespace.setIdentifier(namespaceIdentifier.toString());
                namespaces.add(namespace);
                updateWFSConfiguration(path, session, configurationDefinition);
                session.save();
            }
        } catch(IllegalArgumentException | NamedResourceRuntimeException ex) {
            throw ex;
        } catch (Exception ex){
            throw new NamedResourceRuntimeException("NamedResourceEx", ex);
        }
    }
    
    /**
     * Changes the prefix and URI of the namespace whose identifier matches. Only the other
     * namespaces are checked for clashes, so the updated entry may keep its own prefix or URI. For
     * example with A(id1, p1) and B(id2, p2), setting id1's prefix to p2 throws, while setting it
     * back to p1 succeeds. An empty list or no matching identifier throws
     * IllegalArgumentException.
     */
    public void updateWFSNamespace(String path, WFSNamespaceDefinition namespaceDefinition ) {
        try {
            try (Session session = NamedResourceServiceOperations.login()){
                WFSConfigurationDefinition configurationDefinition = describeWFSConfiguration(path, session);
                List<Namespace> namespaces = configurationDefinition.getNamespaces();
                if (CollectionUtils.isEmpty(namespaces)) {
                    throw new IllegalArgumentException("No namespace found with identifier: " + namespaceDefinition.getIdentifier());
                }
                boolean isUpdated = false;
                String namespaceIdentifier = namespaceDefinition.getIdentifier();
                for (Namespace namespace : namespaces) {
                    // The loop does not stop at the first match, so every entry with this
                    // identifier is updated and all others are still checked for clashes.
                    if (namespaceIdentifier.equals(namespace.getIdentifier())) {
                        isUpdated = true;
                        namespace.setPrefix(namespaceDefinition.getPrefix());
                        namespace.setUri(namespaceDefinition.getUri());
                    }else{
                        checkDuplicate(namespace, namespaceDefinition);
                    }                
                }
                if (!isUpdated) {
                    throw new IllegalArgumentException("No namespace found with identifier: "
                            + namespaceDefinition.getIdentifier());
                }
                // The rewritten configuration replaces the stored resource only once the whole
                // list passed its checks, because any throw above skips this write.
                updateWFSConfiguration(path, session, configurationDefinition);
                session.save();
            }
        } catch (IllegalArgumentException | NamedResourceRuntimeException ex) {
            throw ex;
        }catch (Exception ex) {
            throw new NamedResourceRuntimeException("NamedResourceEx", ex);
        }
    }
    
    /**
     * Removes every namespace with the given identifier from the WFS configuration at path, then
     * deletes each feature type resource linked to that identifier. The configuration is rewritten
     * afterwards, and one save commits all changes together. No namespaces or no match throws
     * IllegalArgumentException before anything is removed in the repository.
     */
    public void deleteWFSNamespace(String path, String wfsNamespaceIdentifier){
        try {
            try (Session session = NamedResourceServiceOperations.login()){
                WFSConfigurationDefinition configurationDefinition = describeWFSConfiguration(path, session);
                List<Namespace> namespaces = configurationDefinition.getNamespaces();
                if(CollectionUtils.isEmpty(namespaces)){
                    throw new IllegalArgumentException("No namespace found with identifier: " + wfsNamespaceIdentifier);
                }
                boolean isDeleted = namespaces.removeIf(namespace
                        -> namespace.getIdentifier().equals(wfsNamespaceIdentifier));
                if (!isDeleted) {
                    throw new IllegalArgumentException("No namespace found with identifier: " + wfsNamespaceIdentifier);
                }
                // The feature types are looked up by identifier after the namespace left the
                // in-memory list, but before anything is saved.
                List<FeatureTypeResponse> featureTypes  = getFeatureTypes(wfsNamespaceIdentifier, session);
                for (FeatureTypeResponse featureType : featureTypes) {
                    session.removeResource(featureType.getResourcePath());
                }
                updateWFSConfiguration(path, session, configurationDefinition);
                session.save();
            }
        } catch (IllegalArgumentException | NamedResourceRuntimeException ex) {
            throw ex;
        }catch (Exception ex) {
            throw new NamedResourceRuntimeException("NamedResourceEx", ex);
        }
    }
    
    /**
     * Collects name and repository path for each WFS feature type linked to the namespace
     * identifier. An empty or null identifier throws IllegalArgumentException; no matches yield an
     * empty list.
     */
    private List<FeatureTypeResponse> getFeatureTypes(String namespaceGuid, Session session) {
        LOG.debug("Namespace identifier is : " + namespaceGuid);
        if (StringUtils.isEmpty(namespaceGuid)) {
            throw new IllegalArgumentException("Namespace identifier not found");
        }
        List<FeatureTypeResponse> featureTypes = new ArrayList<>();
        NodeIterator nodeIterator = NamedWFSFeatureType.search(session, namespaceGuid);
        while(nodeIterator.hasNext()){
            Node node = nodeIterator.nextNode();
            String name = NamedWFSFeatureType.getName(node);
            String resourcePath = JCRUtilities.getPath(node);
            LOG.debug("Feature name is : " + name + " and resource path is : " + resourcePath);
            featureTypes.add(new FeatureTypeResponse(name, resourcePath));               
        }         
        return featureTypes;
    }
    
    /**
     * Reads the node at path, whose stored content is taken as UTF-8 text, and parses it into a
     * WFS configuration definition. I/O failures while reading become
     * NamedResourceRuntimeException.
     */
    private WFSConfigurationDefinition describeWFSConfiguration(String path, Session session){
        Node node = session.getNode(path);
        try{
            try( InputStream in = IOUtils.toInputStream(JCRUtilities.getContentData(node), StandardCharsets.UTF_8)){
                IConfigurationReader reader = new InputStreamConfigReader(in);
                return new WFSConfigurationDefinition(WFSConfigurationReader.read(reader));                
            }
        }catch(IOException ex){
            throw new NamedResourceRuntimeException("NamedResourceEx", ex);
        }
    }
    
    /**
     * Rebuilds a NamedWFSConfiguration named after the last segment of path and replaces the
     * stored resource; the caller must still save the session.
     */
    private void updateWFSConfiguration(String path, Session session,
            WFSConfigurationDefinition configurationDefinition) {    
        String name = JCRUtilities.getName(path);
        WFSConfiguration wfsConfig = new WFSConfiguration(configurationDefinition.getConfiguration());
        Resource resource = new NamedWFSConfiguration(wfsConfig, name);
        session.updateResource(path, resource);
    }
    
    /**
     * Both checks use case-sensitive equals, and the prefix is checked first. For example an
     * existing namespace with prefix "gml" and a new one with prefix "GML" do not clash, while a
     * matching URI throws "Namespace URI is already in use".
     */
    private void checkDuplicate(Namespace namespace, WFSNamespaceDefinition namespaceDefinition){
        if (namespace.getPrefix().equals(namespaceDefinition.getPrefix())){
            throw new IllegalArgumentException("Namespace prefix is already in use");
        }
        if (namespace.getUri().equals(namespaceDefinition.getUri())){
            throw new IllegalArgumentException("Namespace URI is already in use");
        }
    }

}
