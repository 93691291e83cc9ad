package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.connection.resource.NamedConnection;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.data.IDataSourceDefinition;
import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.ITableDefinition;
import com.zalberio.midev.dp.common.ColumnHint;
import com.zalberio.midev.dp.common.StyleType;
import com.zalberio.midev.dp.file.FileConnectionDefinition;
import com.zalberio.midev.dp.file.FileDataSourceDefinition;
import com.zalberio.midev.dp.geodatabase.GeodatabaseDataProvider;
import com.zalberio.midev.dp.geodatabase.GeodatabaseDataSourceDefinition;
import com.zalberio.midev.dp.geopackage.GeoPackageDataProvider;
import com.zalberio.midev.dp.jdbc.IJDBCDataProvider;
import com.zalberio.midev.dp.jdbc.IJDBCDataSource;
import com.zalberio.midev.dp.jdbc.JDBCDataSourceDefinition;
import com.zalberio.midev.dp.jdbc.JDBCNamedQueryTableDefinition;
import com.zalberio.midev.dp.jdbc.JDBCNamedTableDefinition;
import com.zalberio.midev.dp.shape.ShapeDataProvider;
import com.zalberio.midev.dp.shape.ShapeTableDefinition;
import com.zalberio.midev.dp.tab.NativeDataProvider;
import com.zalberio.midev.dp.viewdatasource.ViewDataProvider;
import com.zalberio.midev.dp.viewdatasource.ViewDataSourceDefinition;
import com.zalberio.midev.dp.viewdatasource.ViewTableDefinition;
import com.zalberio.midev.dp.viewdatasource.ViewTableFactory;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.language.BoundParameter;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ColumnSpecification;
import com.zalberio.midev.language.misql.MISqlSearch;
import com.zalberio.midev.language.misql.TableSpecification;
import com.zalberio.midev.language.misql.TableSpecificationList;
import com.zalberio.midev.language.misql.parser.MISqlParser;
import com.zalberio.midev.namedresource.service.ValidationInfo;
import com.zalberio.midev.namedresource.service.definition.FileTableDefinition;
import com.zalberio.midev.namedresource.service.definition.GeoPackageTableDefinition;
import com.zalberio.midev.namedresource.service.definition.GeodatabaseTableDefinition;
import com.zalberio.midev.namedresource.service.definition.JDBCTableDefinition;
import com.zalberio.midev.namedresource.service.definition.MISQLTableDefinition;
import com.zalberio.midev.namedresource.service.definition.ShapeFileTableDefinition;
import com.zalberio.midev.namedresource.service.definition.TableDefinition;
import com.zalberio.midev.namedresource.service.util.BoundParameterUtilities;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.ResourceNotFoundException;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.repository.utils.RepositoryUtilities;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.table.Table;
import com.zalberio.midev.table.resource.NamedTable;
import com.zalberio.midev.tabledepot.QueryResolver;
import com.zalberio.midev.tabledepot.TableDepot;
import com.zalberio.midev.util.AbstractMapInfoRuntimeException;
import com.zalberio.midev.xml.mws.DataSourceDefinitionEx;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The Class TableFactory.
 */
public final class TableFactory {

    /**
     * Instantiates a new table factory.
     */
    private TableFactory() {
    }

    /**
     * Gets the named {@link Table} created by the specified {@link TableDefinition}.
     * 
     * @param definition
     *            The {@link TableDefinition} of the {@link Table}.
     * @param resourceName
     *            The table resource name.
     * @param session
     *            The session.
     * @return The named {@link Table}.
     */
    public static NamedTable getNamedTable(TableDefinition definition, String resourceName, Session session) {

        // MISQL definitions are served as a view over other named tables, so they need no
        // connection reference and return before the connection lookup below.
        if (definition instanceof MISQLTableDefinition) {
            MISQLTableDefinition misqlTableDefinition = (MISQLTableDefinition) definition;
            MISqlParser parsedQuery = MISqlParser.parseQuery(misqlTableDefinition.getQuery());
            TableSpecificationList tableSpecificationsList = parsedQuery.getFromClause();
            TableDepot tableDepot = new TableDepot();
            // Each table named in the FROM clause is loaded from the repository and registered in
            // the depot under the same name, so the view can resolve it; a missing table fails
            // here rather than at query time.
            for (TableSpecification tableSpecification : tableSpecificationsList) {
                NamedTable table = RepositoryUtilities.getResource(session, tableSpecification.getTable(),
                        tableDepot);
                tableDepot.add(tableSpecification.getTable(), table);
            }
            ViewTableDefinition tableDefinition = new ViewTableDefinition(misqlTableDefinition.getQuery(), "viewdatasource",
                    misqlTableDefinition.getBoundParameters(), tableDepot);
            IDataSourceTable dataSourceTable = ViewTableFactory.openTable(ViewDataProvider.getInstance().openDataSource(new ViewDataSourceDefinition()), tableDefinition);
            return new NamedTable(new Table(dataSourceTable), resourceName);
        } else if (StringUtils.isEmpty(definition.getConnectionReference())) {
            throw new IllegalArgumentException("Table definition must use a NamedConnection reference.");
        }
        
        Resource resource = null;
        try {
            // The lookup failure is rethrown as an IllegalArgumentException so callers see one
            // exception type for every bad definition.
            resource = session.getResource(definition.getConnectionReference(), null);
        } catch (ResourceNotFoundException resourceNotFound) {
            throw new IllegalArgumentException("Connection not found: " + definition.getConnectionReference(), resourceNotFound);
        }
        
        // A resource may exist under the reference yet be of another kind, such as a table or
        // style; only a NamedConnection supplies a data source definition.
        if (! (resource instanceof NamedConnection) ) {
            throw new IllegalArgumentException(definition.getConnectionReference() + " is not a NamedConnection.");
        }
        NamedConnection connection = (NamedConnection) resource;
        
        IDataSourceTable dataSourceTable = null;
        IDataSourceDefinition connectionDataSourceDefinition = connection.getDataSourceDefinition();

        // The subtype tests run from most to least specific: GeoPackage, Geodatabase and Shape
        // definitions are FileTableDefinitions too, and anything else on a file connection is
        // opened as a native table.
        if (definition instanceof FileTableDefinition) {
            // File-based tables need the connection directory, so the connection must hold a
            // FileDataSourceDefinition before the cast below.
            assertConnectionDataSourceDefinitionType(connectionDataSourceDefinition, FileDataSourceDefinition.class);
            
            File connectionDirectory = ((FileDataSourceDefinition) connectionDataSourceDefinition).getConnectionDefinition().getDirectory();
            String fileName = ((FileTableDefinition) definition).getFileName();
            
            if (definition instanceof GeoPackageTableDefinition) {
                dataSourceTable = GeoPackageDataProvider.getInstance().openTable(connectionDirectory, fileName, null, ((GeoPackageTableDefinition)definition).getDbTable(), false, definition.isVolatile());
            } else if (definition instanceof GeodatabaseTableDefinition) {
            	
            	GeodatabaseTableDefinition geodatabaseTableDef = (GeodatabaseTableDefinition) definition;
            	// The data source definition is a FileConnectionDefinition instance. This is converted to 
            	// a GeodatabaseDataSourceDefinition instance.
            	FileConnectionDefinition fileConnectionDef = new FileConnectionDefinition(connectionDirectory);
                GeodatabaseDataSourceDefinition dataSourceDefinition = GeodatabaseDataProvider.getInstance().createDataSourceDefinition(fileConnectionDef);
                
                String srsName = geodatabaseTableDef.getSrsName();
                CoordSys coordsys = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(srsName);
                // The table path is the file name, then the dataset or "/", then the table name;
                // with file "a.gdb", no dataset and table "roads" this gives "a.gdb/roads". Any
                // separator between the file name and a dataset must come from the stored values
                // themselves.
                String tableName = geodatabaseTableDef.getFileName();
                
                // Build up the table name from the filename, dataset & the table name 
                if ( geodatabaseTableDef.getDataset() != null && !geodatabaseTableDef.getDataset().isEmpty() ){
                	tableName += geodatabaseTableDef.getDataset();
                } else {
                	tableName += "/";
                }
               
                tableName += geodatabaseTableDef.getDbTable();
                
                ITableDefinition tableDef = new com.zalberio.midev.dp.geodatabase.GeodatabaseTableDefinition(tableName, coordsys, geodatabaseTableDef.isVolatile(), null);
                dataSourceTable = GeodatabaseDataProvider.getInstance().openDataSource( dataSourceDefinition ).openTable( tableDef );               
            } else if (definition instanceof ShapeFileTableDefinition) {
            	ShapeFileTableDefinition shpDefinition = (ShapeFileTableDefinition) definition;
            	// An empty SRS name or charset passes null to the shape definition rather than a
            	// default value.
            	ShapeTableDefinition tableDefinition = new ShapeTableDefinition(
            			new File(connectionDirectory, fileName), 
            			StringUtils.isNotEmpty(shpDefinition.getSrsName()) ? 
            				CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(shpDefinition.getSrsName()) : null, 
            			StringUtils.isNotEmpty(shpDefinition.getCharSet()) ? Charset.forName(shpDefinition.getCharSet()) : null,
            			shpDefinition.getGenerateSpatialIndex(),
            			definition.isVolatile(),
            		    null);
            	dataSourceTable = ShapeDataProvider.getInstance().openDataSource(connectionDataSourceDefinition).openTable(tableDefinition);
            } else {
                dataSourceTable = NativeDataProvider.getInstance().openTable(new File(connectionDirectory, fileName), definition.isVolatile(), definition.isReadOnly());
            }
        } else if (definition instanceof JDBCTableDefinition) {
            // JDBC tables require a JDBC connection; the casts to the JDBC provider and data
            // source below depend on this check.
            assertConnectionDataSourceDefinitionType(connectionDataSourceDefinition, JDBCDataSourceDefinition.class);
            JDBCTableDefinition jdbcTableDefinition = (JDBCTableDefinition) definition;
            IJDBCDataProvider dataProvider = (IJDBCDataProvider) connectionDataSourceDefinition.getDataProvider();
            IJDBCDataSource dataSource = (IJDBCDataSource) dataProvider.openDataSource(connectionDataSourceDefinition);
            // A non-empty query takes priority: the table is opened as a named query, and the
            // schema, table name and read-only flag are not used.
            if (! StringUtils.isEmpty(jdbcTableDefinition.getQuery())) {
                List<ColumnHint> columnHints = createDBQueryColumnHints(jdbcTableDefinition);
                JDBCNamedQueryTableDefinition jdbcQueryTableDefinition = dataSource.createNamedQueryTableDefinition(jdbcTableDefinition.getQuery(), columnHints, definition.isVolatile());
                dataSourceTable = dataSource.openTable(jdbcQueryTableDefinition);
            } else {
                List<ColumnHint> columnHints = createColumnHints(jdbcTableDefinition, session);
                JDBCNamedTableDefinition namedTableDefinition = dataSource.createNamedTableDefinition(jdbcTableDefinition.getSchemaName(), jdbcTableDefinition.getTableName(), columnHints, definition.isReadOnly(), definition.isVolatile());
                dataSourceTable = dataSource.openTable(namedTableDefinition);
            }
        } else {
            throw new IllegalArgumentException("Unsupported datasource type: " + definition.getDataSourceType());
        }

        // File and JDBC tables are wrapped together with their connection; the MISQL branch above
        // returns a plain Table instead.
        return getNamedTable(connection, dataSourceTable, resourceName);
    }

    /**
     * Gets the named {@link Table} with the specified {@link NamedConnection} and {@link IDataSourceTable}.
     * 
     * @param connection
     *            The connection.
     * @param resourceName
     *            The resource name.
     * @param dataSourceTable
     *            The {@link IDataSourceTable}.
     * @return The named {@link Table}.
     */
    public static NamedTable getNamedTable(NamedConnection connection, IDataSourceTable dataSourceTable, String resourceName) {
        // An empty data source name falls back to a fixed name, so the wrapper always has a
        // non-empty one.
        String dsName = StringUtils.defaultIfEmpty(dataSourceTable.getDefinition().getName(), "datasource1");
		DataSourceDefinitionEx dataSourceDefinition = new DataSourceDefinitionEx(
                dsName, new Table(dataSourceTable),
                connection, "id1"); //$NON-NLS-1$
        return new NamedTable(dataSourceDefinition, resourceName);
    }

    /**
     * Assert connection data source definition type.
     * 
     * @param connectionDataSourceDefinition
     *            The {@link IDataSourceDefinition}.
     * @param clazz
     *            The class.
     */
    private static void assertConnectionDataSourceDefinitionType(IDataSourceDefinition connectionDataSourceDefinition, Class clazz) {
        // The expected class itself or a subclass of it passes.
        if (!clazz.isInstance(connectionDataSourceDefinition)) {
            throw new IllegalArgumentException("Invalid connection type for table definition."
                    + "\n\tExpected: " + clazz.getName() + "\nActual: " + connectionDataSourceDefinition.getClass().getName());
        }
    }

    /**
     * Creates the column hints for DBQuery.
     * 
     * @param definition
     *            The {@link JDBCTableDefinition}.
     * @return The column hints.
     */
    private static List<ColumnHint> createDBQueryColumnHints(JDBCTableDefinition definition) {
        // The geometry column needs an SRS; an empty one is rejected instead of guessed.
        List<ColumnHint> hints = new ArrayList<ColumnHint>(2);
        
        if (! StringUtils.isEmpty(definition.getFeatureGeometryAttribute())) {
            ColumnHint colGeometryHint = new ColumnHint(definition.getFeatureGeometryAttribute());
            colGeometryHint.setAttributeType(AttributeType.FEATURE_GEOMETRY);
            if (StringUtils.isEmpty(definition.getSrsName())) {
            	// TODO: If the SRS name is not provided, should we default the value?
                throw new IllegalStateException(
                        "Coordinate System not specified");
            }
            CoordSysFactory csFactory = CoordSysFactory.getDefaultCoordSysFactory();
            SpatialInfo spatialInfo = SpatialInfo.create(csFactory.getCoordSys(definition.getSrsName()));
            colGeometryHint.setSpatialInfo(spatialInfo);
            // The SRID is set only when given; the coordinate system from the SRS name is always
            // applied.
            if (! StringUtils.isEmpty(definition.getSrid())) {
            	colGeometryHint.setSrid(definition.getSrid());
            }
            hints.add(colGeometryHint);
        }
        addPrimaryKeyColumnHint(definition, hints);
        return hints;
    }

    /**
     * Makes the key column's hint unique, adding one when the column has none; with no key
     * attribute the list is left unchanged.
     */
    private static void addPrimaryKeyColumnHint(JDBCTableDefinition definition, List<ColumnHint> hints) {
        if (StringUtils.isEmpty(definition.getKeyAttribute())) {
        	return;
        }
        
        ColumnHint colKeyHint = ColumnHint.getColumnHint(hints, definition.getKeyAttribute());
        if (colKeyHint == null) {
            colKeyHint = new ColumnHint(definition.getKeyAttribute());
            hints.add(colKeyHint);
        }
        colKeyHint.setUnique(true);
    }
    
    /**
     * Creates and returns the column hints for the specified {@link JDBCTableDefinition}.
     * 
     * @param definition
     *            The {@link JDBCTableDefinition}.
     * @param session
     *            The session.
     * @return The column hints.
     */
    private static List<ColumnHint> createColumnHints(JDBCTableDefinition definition, Session session) {
        String xColumn = definition.getxAttribute();
        String yColumn = definition.getyAttribute();

        List<ColumnHint> hints = new ArrayList<ColumnHint>(2);
        // Point geometry is built only when both X and Y columns are named; one alone adds no
        // spatial hints. Both hints share a single SpatialInfo.
        if (!StringUtils.isEmpty(xColumn) && !StringUtils.isEmpty(yColumn)) {
            // find the columns and set them up for point columns
            CoordSys coordsys = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(definition.getSrsName());
            SpatialInfo spatialInfo = new SpatialInfo(coordsys);

            ColumnHint xColumnHint = new ColumnHint(xColumn);
            xColumnHint.setXColumn(true);
            xColumnHint.setSpatialInfo(spatialInfo);
            hints.add(xColumnHint);
            ColumnHint yColumnHint = new ColumnHint(yColumn);
            yColumnHint.setYColumn(true);
            yColumnHint.setSpatialInfo(spatialInfo);
            hints.add(yColumnHint);
            
            IStyle namedstyle = null;
            String styleReference = definition.getStyleReference();
            if (StringUtils.isNotEmpty(styleReference)) {
                // A named style, when found, is applied to both point hints so X and Y render
                // alike.
                namedstyle = RepositoryUtilities.getResource(session, styleReference, null);
            }
            if (namedstyle != null) {
                xColumnHint.setStyle(namedstyle);
                yColumnHint.setStyle(namedstyle);
            }
        }

        final String styleColumn = definition.getStyleAttribute();

        if (!StringUtils.isEmpty(styleColumn)) {
            ColumnHint styleColumnHint = new ColumnHint(styleColumn);
            styleColumnHint.setStyleColumn(styleColumn);
            styleColumnHint.setStyleType(StyleType.MAPBASIC);
            styleColumnHint.setAttributeType(AttributeType.STYLE);
            hints.add(styleColumnHint);
        }

        // A read-only column reuses an existing hint when one has the same name, such as an X or
        // style column, so no column gets two hints.
        final List<String> readOnlyAttributes = definition.getReadOnlyAttributes();

        for (final String columnName : readOnlyAttributes) {
            ColumnHint hint = ColumnHint.getColumnHint(hints, columnName);
            if (hint == null) {
                hint = new ColumnHint(columnName);
                hints.add(hint);
            }
            hint.setReadOnly(true);
        }

        String geohashIndexName = definition.getGeohashIndexAttribute();
        String indexPrecision = definition.getSpatialIndexPrecision();
        // The precision is parsed as an int; a non-numeric value throws NumberFormatException to
        // the caller.
        if (!StringUtils.isEmpty(geohashIndexName) && !StringUtils.isEmpty(indexPrecision)) {
            ColumnHint columnHint = null;
            for (ColumnHint hint : hints) {
                if (geohashIndexName.equals(hint.getName())) {
                    columnHint = hint;
                    break;
                }
            }
            if (columnHint == null) {
                columnHint = new ColumnHint(geohashIndexName);
                hints.add(columnHint);
            }
            columnHint.setPrecision(Integer.parseInt(indexPrecision));
        }

        // The key hint comes last; a key column already hinted above keeps its one hint.
        addPrimaryKeyColumnHint(definition, hints);

        return hints;
    }

    /**
     * Validates the specified MISQL query.
     * 
     * @param query the query.
     * @param isSimpleQuery whether to check that the query is a simple one.
     * 
     * @return A {@link ValidationInfo} with the errors, if any.
     */
    public static ValidationInfo validateQuery(String query, boolean isSimpleQuery) {
        // With no stored parameters the merge returns the freshly parsed ones as they are.
        List<BoundParameter> boundParameters = Collections.emptyList();
    	return validateQuery(query, boundParameters, isSimpleQuery);
    }
    
    /**
     * Validates the specified query.
     * 
     * @param query
     *            The query.
     * @param boundParameters A list of bound parameters assigned by the caller.
     * @param isSimpleQuery whether to check that the query is a simple one.
     * @return A {@link ValidationInfo} with the errors, if any.
     */
    public static ValidationInfo validateQuery(String query, List<BoundParameter> boundParameters, boolean isSimpleQuery) {
        String errorMessage = null;
        String errorKey = null;
        Object[] errorArgs = null;
        Session session = null;
        boolean isComplexQuery = false;
        try {
            // A repository session is opened just for this check and closed in the finally block
            // on every path, including the early return.
            session = Repository.login();
            // Parse to validate the query.
            MISqlParser parsedQuery = MISqlParser.parseQuery(query);
            TableSpecificationList tableSpecificationsList = parsedQuery.getFromClause();
            List<String> tableNames = new ArrayList<>(tableSpecificationsList.size());
            TableDepot tableDepot = new TableDepot();
            for (TableSpecification tableSpecification : tableSpecificationsList) {
                NamedTable table = RepositoryUtilities.getResource(session, tableSpecification.getTable(),
                        tableDepot);
                tableDepot.add(tableSpecification.getTable(), table);
                tableNames.add(tableSpecification.getTable());
            }
            // Parameters come from the parsed query and are then reconciled with the caller's
            // stored values before the columns are resolved.
            List<BoundParameter> parsedBoundParameters = BoundParameterUtilities.parseBoundParameters(tableDepot, parsedQuery);
            List<BoundParameter> mergedBoundParameters = mergeParsedBoundParameters(boundParameters, parsedBoundParameters);
            
            // Resolve query column names.
            MISqlSearch search = new QueryResolver(tableDepot.createTableMetadatas()).resolve(parsedQuery.getSearch(), tableSpecificationsList, mergedBoundParameters);
            
            // A complex-query message is reported through the same error field as parse failures,
            // with the complex-query flag set to tell them apart.
            if (isSimpleQuery) {
                errorMessage = isComplexQuery(tableNames, search);
                if (errorMessage != null) {
                	isComplexQuery = true;
                }
            }
            // Only a successful parse returns the merged bound parameters; the error paths below
            // build the result without them.
            return new ValidationInfo(errorMessage, errorKey, errorArgs, isComplexQuery, mergedBoundParameters);
        } catch (AbstractMapInfoRuntimeException e) {
            errorMessage = e.getMessage();
            errorKey = e.getCode();
            errorArgs = e.getArgs();
        } catch (Exception e) {
            errorMessage = e.getMessage();
        } finally {
            Repository.logout(session);
        }
        return new ValidationInfo(errorMessage, errorKey, errorArgs, isComplexQuery);
    }

    /**
     * Merge previously saved bound parameters with the current copy
     *  
     * @param previous previoiusly saved bound parameters
     * @param current newly parsed bound parameters
     * @return the merged list of bound parameters
     */
    private static List<BoundParameter> mergeParsedBoundParameters(List<BoundParameter> previous, List<BoundParameter> current) {
    	// Either list being empty returns the parsed list, so stored parameters are dropped when
    	// the query no longer declares any.
    	if (previous.isEmpty() || current.isEmpty()) {
    		return current;
    	}
    	boolean isMerged = false;
    	List<BoundParameter> merged = new ArrayList<>(current.size());
    	// The result follows the order of the parsed parameters. A stored parameter replaces a
    	// parsed one only when name, data type and value class all match; otherwise the parsed one
    	// is kept.
    	for (BoundParameter parsedParameter : current) {
    		for (BoundParameter mergeParameter : previous) {
    			if (parsedParameter.getName().equals(mergeParameter.getName())) {
    				if (parsedParameter.getDataType().equals(mergeParameter.getDataType())) {
    					if (parsedParameter.getValue().getClass().equals(mergeParameter.getValue().getClass())) {
    						isMerged = true;
    						merged.add(mergeParameter);
    						break;
    					}
    				}
    			}
    		}
    		// The flag is reset for each parsed parameter so one match does not carry over to the
    		// next.
    		if (!isMerged) {
    			merged.add(parsedParameter);
    		}
    		isMerged = false;
    	}
    	return merged;
	}

	/**
     * Check for the following: 
     * 
     * 1. Check to see if there are any functions 
     * 2. Check if the query has a WHERE CLAUSE
     * 3. Check if there is a LIMIT CLAUSE
     * 4. Check if there is a ORDER BY CLAUSE
     * 5. Check if there are multiple tables
     * 6. Check if there is a GROUP BY CLAUSE
     * 7. Check if there is a SCALE CLAUSE
     * 8. Check if there is a OFFSET CLAUSE
     * 
     * @param tableNames
     *            the tableNames to check if there are multiple tables in the query.
     * @param search
     *            the search.
     * 
     * @return the error message if any
     */
    private static String isComplexQuery(List<String> tableNames, MISqlSearch search) {
        // Returns null when the query is simple; otherwise a comma-separated list of the reasons,
        // e.g. "COUNT(), WHERE, LIMIT".
        String errorMessage = null;

        List<ColumnSpecification> projectionList = search.getSelectList();

        // Check if the query contains functions. If it does, add the function name to the error message. 
        for (ColumnSpecification columnSpecification : projectionList) {
            // Only top-level function expressions in the select list are detected; a function
            // nested in another expression is not reported.
            if (columnSpecification.getExpression() instanceof AbstractFunctionExpression) {
                String functionName = ((AbstractFunctionExpression) columnSpecification.getExpression()).getSignature().getName();
                // Build the error message.
                if (errorMessage != null) {
                    errorMessage += ", " +  functionName + "()";
                } else {
                    errorMessage =  functionName + "()";
                }
            }
        }
        
        // Check if multiple tables exist in the query
        if (tableNames.size() > 1) {
            if (errorMessage != null) {
                errorMessage += ", Tables: " + tableNames.toString();
            } else {
                errorMessage =  "Tables: " + tableNames.toString();
            }
        }

        // Check if the query has a where clause.
        if (search.getWhereClause() != null) {                
            if (errorMessage != null) {
                errorMessage += ", WHERE";
            } else {
                errorMessage =  "WHERE";
            }               
        }

        // Check if the query has a limit clause.
        if (search.getLimit() != null) {                
            if (errorMessage != null) {
                errorMessage += ", LIMIT";
            } else {
                errorMessage =  "LIMIT";
            }               
        }

        // Check if the query has an OFFSET clause.
        if (search.getOffset() != null) {
            if (errorMessage != null) {
                errorMessage += ", OFFSET";
            } else {
                errorMessage = "OFFSET";
            }
        }

        // Check if the query has a GROUP BY clause.
        if (search.getGroupBy() != null) {
            if (errorMessage != null) {
                errorMessage += ", GROUP BY";
            } else {
                errorMessage =  "GROUP BY";
            }
        }

        // Check if the query has a ORDER BY clause.
        if (search.getOrderBy() != null) {
            if (errorMessage != null) {
                errorMessage += ", ORDER BY";
            } else {
                errorMessage =  "ORDER BY";
            }
        }

        // Check if the query has a SCALE clause.
        if (search.getScale() != null) {
            if (errorMessage != null) {
                errorMessage += ", SCALE";
            } else {
                errorMessage =  "SCALE";
            }
        }
        
        return errorMessage;
    }
}
