// Small working replacement of the platform's XML binding of a named table's data source definitions.
package com.zalberio.midev.table.resource;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlValue;

import com.zalberio.midev.connection.resource.NamedConnection;
import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.coordsys.util.CoordSysUtilities;
import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.ITableDefinition;
import com.zalberio.midev.dp.common.BaseTableDefinition;
import com.zalberio.midev.dp.common.ColumnHint;
import com.zalberio.midev.dp.file.FileDataSourceDefinition;
import com.zalberio.midev.dp.geodatabase.GeodatabaseDataProvider;
import com.zalberio.midev.dp.geodatabase.GeodatabaseTableDefinition;
import com.zalberio.midev.dp.geopackage.GeoPackageDataProvider;
import com.zalberio.midev.dp.geopackage.GeoPackageTableDefinition;
import com.zalberio.midev.dp.jdbc.IJDBCDataSource;
import com.zalberio.midev.dp.jdbc.JDBCDataSourceDefinition;
import com.zalberio.midev.dp.jdbc.JDBCNamedQueryTableDefinition;
import com.zalberio.midev.dp.jdbc.JDBCNamedTableDefinition;
import com.zalberio.midev.dp.shape.ShapeDataProvider;
import com.zalberio.midev.dp.shape.ShapeTableDefinition;
import com.zalberio.midev.dp.tab.NativeDataProvider;
import com.zalberio.midev.dp.tab.NativeTableDefinition;
import com.zalberio.midev.dp.viewdatasource.ViewDataProvider;
import com.zalberio.midev.dp.viewdatasource.ViewDataSourceDefinition;
import com.zalberio.midev.dp.viewdatasource.ViewTableDefinition;
import com.zalberio.midev.dp.viewdatasource.ViewTableFactory;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.language.BoundParameter;
import com.zalberio.midev.language.ListAttributeValue;
import com.zalberio.midev.resource.INamedResource;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * One element of {@code DataSourceDefinitionSet}; its local name is the data source type. It keeps what
 * util/NamedTableXmlReader reads and reopens the table from it.
 */
abstract class DataSourceElement {

    @XmlAttribute(name = "id")
    String m_id;
    @XmlAttribute(name = "readOnly")
    Boolean m_readOnly;
    @XmlAttribute(name = "volatile")
    Boolean m_volatile;
    @XmlAttribute(name = "srsName")
    String m_srsName;
    @XmlAttribute(name = "srid")
    String m_srid;
    @XmlAttribute(name = "generateSpatialIndex")
    Boolean m_generateSpatialIndex;
    @XmlElement(name = "DataSourceName")
    String m_name;
    @XmlElement(name = "ConnectionMember")
    Member m_member;
    @XmlElement(name = "FileName")
    String m_fileName;
    @XmlElement(name = "DBTable")
    DbTable m_dbTable;
    @XmlElement(name = "MapinfoSQLQuery")
    MisqlQuery m_misql;
    @XmlElement(name = "DBQuery")
    DbQuery m_dbQuery;
    @XmlElement(name = "DBDataSourceMetadata")
    DbMetadata m_dbMetadata;
    @XmlElement(name = "ShapeFileDataSourceMetadata")
    ShapeMetadata m_shapeMetadata;
    @XmlElement(name = "SRSName")
    String m_gdbSrsName;

    /** Reopens the table. */
    abstract IDataSourceTable open(NamedConnection connection, TableDepot depot);

    /**
     * @param definition the opened table's definition
     * @param name       the data source name
     * @param id         the data source id
     * @param directory  the folder of the file connection, or null
     * @return the element of the definition
     */
    static DataSourceElement of(ITableDefinition definition, String name, String id, File directory) {
        DataSourceElement element;
        if (definition instanceof NativeTableDefinition) {
            element = new Tab();
            element.m_fileName = relative(directory, ((NativeTableDefinition) definition).getFile());
        } else if (definition instanceof ShapeTableDefinition) {
            ShapeTableDefinition shape = (ShapeTableDefinition) definition;
            element = new Shape();
            element.m_fileName = relative(directory, shape.getFile());
            element.m_generateSpatialIndex = shape.getGenerateSpatialIndex();
            element.m_shapeMetadata = new ShapeMetadata();
            element.m_shapeMetadata.m_srsName = CoordSysUtilities.getSRSName(shape.getCoordSys());
            element.m_shapeMetadata.m_charset = shape.getCharset() == null ? null : shape.getCharset().name();
        } else if (definition instanceof GeoPackageTableDefinition) {
            element = new GeoPackage();
            element.m_fileName = relative(directory, ((GeoPackageTableDefinition) definition).getFile());
            element.m_dbTable = new DbTable(null, definition.getName());
        } else if (definition instanceof GeodatabaseTableDefinition) {
            element = new Geodatabase();
            element.m_fileName = definition.getName();
            element.m_gdbSrsName = CoordSysUtilities.getSRSName(((GeodatabaseTableDefinition) definition).getCoordSys());
        } else if (definition instanceof JDBCNamedTableDefinition) {
            JDBCNamedTableDefinition table = (JDBCNamedTableDefinition) definition;
            element = new DbTableSource();
            element.m_dbTable = new DbTable(table.getSchema(), table.getName());
            element.writeHints(table.getHints());
        } else if (definition instanceof JDBCNamedQueryTableDefinition) {
            element = new DbQuerySource();
            element.m_dbQuery = new DbQuery();
            element.m_dbQuery.m_query = ((JDBCNamedQueryTableDefinition) definition).getQuery();
            element.writeHints(((JDBCNamedQueryTableDefinition) definition).getHints());
        } else if (definition instanceof ViewTableDefinition) {
            element = new Misql();
            element.m_misql = new MisqlQuery((ViewTableDefinition) definition);
        } else {
            throw new IllegalArgumentException("Unsupported table: " + definition.getClass().getSimpleName());
        }
        element.m_name = name;
        element.m_id = id;
        element.m_readOnly = ((BaseTableDefinition) definition).isReadOnly();
        element.m_volatile = ((BaseTableDefinition) definition).isVolatile();
        return element;
    }

    private static String relative(File directory, File file) {
        return directory == null ? file.getPath()
                : directory.toPath().toAbsolutePath().relativize(file.toPath().toAbsolutePath()).toString().replace('\\', '/');
    }

    private void writeHints(List<ColumnHint> hints) {
        m_dbMetadata = new DbMetadata();
        for (ColumnHint hint : hints) {
            if (hint.getAttributeType() == AttributeType.FEATURE_GEOMETRY) {
                m_dbMetadata.m_geometry = hint.getName();
                m_srsName = CoordSysUtilities.getSRSName(hint.getSpatialInfo().getCoordSys());
                m_srid = hint.getSrid();
            } else if (hint.getAttributeType() == AttributeType.STYLE) {
                m_dbMetadata.m_styleAttribute = hint.getName();
            }
            if (hint.isUnique()) {
                m_dbMetadata.m_key = hint.getName();
            }
            if (hint.isXColumn() || hint.isYColumn()) {
                m_dbMetadata.m_xy = m_dbMetadata.m_xy == null ? new Xy() : m_dbMetadata.m_xy;
                m_dbMetadata.m_xy.m_srsName = CoordSysUtilities.getSRSName(hint.getSpatialInfo().getCoordSys());
                m_dbMetadata.m_xy.m_x = hint.isXColumn() ? hint.getName() : m_dbMetadata.m_xy.m_x;
                m_dbMetadata.m_xy.m_y = hint.isYColumn() ? hint.getName() : m_dbMetadata.m_xy.m_y;
                if (hint.getStyle() instanceof INamedResource) {
                    m_dbMetadata.m_style = new StyleRef();
                    m_dbMetadata.m_style.m_ref = new Ref(((INamedResource) hint.getStyle()).getPath());
                }
            }
            if (hint.getPrecision() != null) {
                m_dbMetadata.m_geohash = new Geohash(hint.getName(), hint.getPrecision());
            }
            if (hint.isReadOnly()) {
                m_dbMetadata.m_readOnlyColumns.add(hint.getName());
            }
        }
    }

    List<ColumnHint> readHints() {
        List<ColumnHint> hints = new ArrayList<>();
        DbMetadata meta = m_dbMetadata == null ? new DbMetadata() : m_dbMetadata;
        if (meta.m_geometry != null) {
            ColumnHint geometry = hint(hints, meta.m_geometry);
            geometry.setAttributeType(AttributeType.FEATURE_GEOMETRY);
            geometry.setSpatialInfo(new SpatialInfo(coordSys(m_srsName)));
            geometry.setSrid(m_srid);
        }
        if (meta.m_xy != null) {
            SpatialInfo spatialInfo = new SpatialInfo(coordSys(meta.m_xy.m_srsName));
            hint(hints, meta.m_xy.m_x).setXColumn(true);
            hint(hints, meta.m_xy.m_y).setYColumn(true);
            hint(hints, meta.m_xy.m_x).setSpatialInfo(spatialInfo);
            hint(hints, meta.m_xy.m_y).setSpatialInfo(spatialInfo);
        }
        if (meta.m_styleAttribute != null) {
            hint(hints, meta.m_styleAttribute).setAttributeType(AttributeType.STYLE);
        }
        meta.m_readOnlyColumns.forEach(column -> hint(hints, column).setReadOnly(true));
        if (meta.m_geohash != null) {
            hint(hints, meta.m_geohash.m_column).setPrecision(meta.m_geohash.m_precision);
        }
        if (meta.m_key != null) {
            hint(hints, meta.m_key).setUnique(true);
        }
        return hints;
    }

    private static ColumnHint hint(List<ColumnHint> hints, String name) {
        ColumnHint hint = ColumnHint.getColumnHint(hints, name);
        if (hint == null) {
            hint = new ColumnHint(name);
            hints.add(hint);
        }
        return hint;
    }

    static CoordSys coordSys(String srsName) {
        return srsName == null || srsName.isEmpty() ? null : CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(srsName);
    }

    boolean isVolatile() {
        return Boolean.TRUE.equals(m_volatile);
    }

    boolean isReadOnly() {
        return Boolean.TRUE.equals(m_readOnly);
    }

    static File directory(NamedConnection connection) {
        if (connection == null || !(connection.getDataSourceDefinition() instanceof FileDataSourceDefinition)) {
            throw new IllegalStateException("A file table needs a file connection");
        }
        return ((FileDataSourceDefinition) connection.getDataSourceDefinition()).getConnectionDefinition().getDirectory();
    }

    static IJDBCDataSource database(NamedConnection connection) {
        if (connection == null || !(connection.getDataSourceDefinition() instanceof JDBCDataSourceDefinition)) {
            throw new IllegalStateException("A database table needs a JDBC connection");
        }
        JDBCDataSourceDefinition definition = (JDBCDataSourceDefinition) connection.getDataSourceDefinition();
        return (IJDBCDataSource) definition.getDataProvider().openDataSource(definition);
    }

    /** TABFileDataSourceDefinition. */
    static final class Tab extends DataSourceElement {
        @Override
        IDataSourceTable open(NamedConnection connection, TableDepot depot) {
            return NativeDataProvider.getInstance().openTable(new File(directory(connection), m_fileName), isVolatile(), isReadOnly());
        }
    }

    /** ShapeFileDataSourceDefinition. */
    static final class Shape extends DataSourceElement {
        @Override
        IDataSourceTable open(NamedConnection connection, TableDepot depot) {
            String charset = m_shapeMetadata == null ? null : m_shapeMetadata.m_charset;
            return ShapeDataProvider.getInstance().openTable(new ShapeTableDefinition(new File(directory(connection), m_fileName),
                    coordSys(m_shapeMetadata == null ? null : m_shapeMetadata.m_srsName), charset == null ? null : Charset.forName(charset),
                    m_generateSpatialIndex, isVolatile(), null));
        }
    }

    /** GeoPackageDataSourceDefinition. */
    static final class GeoPackage extends DataSourceElement {
        @Override
        IDataSourceTable open(NamedConnection connection, TableDepot depot) {
            return GeoPackageDataProvider.getInstance().openTable(directory(connection), m_fileName, null, m_dbTable.m_name, isReadOnly(),
                    isVolatile());
        }
    }

    /** GeodatabaseDataSourceDefinition. */
    static final class Geodatabase extends DataSourceElement {
        @Override
        IDataSourceTable open(NamedConnection connection, TableDepot depot) {
            return GeodatabaseDataProvider.getInstance().openDataSource(null)
                    .openTable(new GeodatabaseTableDefinition(m_fileName, coordSys(m_gdbSrsName), isVolatile(), null));
        }
    }

    /** DBTableDataSourceDefinition. */
    static final class DbTableSource extends DataSourceElement {
        @Override
        IDataSourceTable open(NamedConnection connection, TableDepot depot) {
            IJDBCDataSource database = database(connection);
            return database.openTable(database.createNamedTableDefinition(m_dbTable.m_owner, m_dbTable.m_name, readHints(), isReadOnly(),
                    isVolatile()));
        }
    }

    /** DBQueryDataSourceDefinition. */
    static final class DbQuerySource extends DataSourceElement {
        @Override
        IDataSourceTable open(NamedConnection connection, TableDepot depot) {
            IJDBCDataSource database = database(connection);
            return database.openTable(database.createNamedQueryTableDefinition(m_dbQuery.m_query, readHints(), isVolatile()));
        }
    }

    /** MapinfoSQLDataSourceDefinition. */
    static final class Misql extends DataSourceElement {
        @Override
        IDataSourceTable open(NamedConnection connection, TableDepot depot) {
            List<BoundParameter> parameters = new ArrayList<>();
            if (m_misql.m_parameters != null) {
                m_misql.m_parameters.forEach(p -> parameters.add(BoundParameter.of(p.m_name, p.m_type, p.m_list ? p.m_values
                        : p.m_values.isEmpty() ? null : p.m_values.get(0))));
            }
            return ViewTableFactory.openTable(ViewDataProvider.getInstance().openDataSource(new ViewDataSourceDefinition()),
                    new ViewTableDefinition(m_misql.m_query, m_name, parameters, depot));
        }
    }

    /** ConnectionMember. */
    static final class Member {
        @XmlElement(name = "ConnectionName")
        String m_connectionName;
    }

    /** DBTable: the table name, with the schema as owner. */
    static final class DbTable {
        @XmlAttribute(name = "owner")
        String m_owner;
        @XmlValue
        String m_name;

        DbTable() {
        }

        DbTable(String owner, String name) {
            m_owner = owner;
            m_name = name;
        }
    }

    /** DBQuery. */
    static final class DbQuery {
        @XmlElement(name = "Query")
        String m_query;
    }

    /** MapinfoSQLQuery with its bound parameters. */
    static final class MisqlQuery {
        @XmlElement(name = "Query")
        String m_query;
        @XmlElementWrapper(name = "BindParameterList")
        @XmlElement(name = "BindParameter")
        List<Parameter> m_parameters;

        MisqlQuery() {
        }

        MisqlQuery(ViewTableDefinition view) {
            m_query = view.getQuery();
            m_parameters = new ArrayList<>();
            for (BoundParameter parameter : view.getParameters()) {
                Parameter p = new Parameter();
                p.m_name = parameter.getName();
                p.m_type = parameter.getDataType();
                p.m_list = parameter.getValue() instanceof ListAttributeValue;
                if (p.m_list) {
                    ((ListAttributeValue) parameter.getValue()).getValues().forEach(v -> p.m_values.add(String.valueOf(v)));
                } else if (parameter.getValue().getString() != null) {
                    p.m_values.add(parameter.getValue().getString());
                }
                m_parameters.add(p);
            }
        }
    }

    /** BindParameter: name, type and value(s) as text. */
    static final class Parameter {
        @XmlAttribute(name = "name")
        String m_name;
        @XmlAttribute(name = "type")
        AttributeType m_type;
        @XmlAttribute(name = "list")
        boolean m_list;
        @XmlElement(name = "Value")
        List<String> m_values = new ArrayList<>();
    }

    /** DBDataSourceMetadata: the column hints. */
    static final class DbMetadata {
        @XmlElement(name = "FeatureGeometryAttribute")
        String m_geometry;
        @XmlElement(name = "KeyAttributes")
        String m_key;
        @XmlElement(name = "FeatureXYAttributes")
        Xy m_xy;
        @XmlElement(name = "GeohashAttribute")
        Geohash m_geohash;
        @XmlElement(name = "FeatureStyle")
        StyleRef m_style;
        @XmlElement(name = "FeatureStyleAttribute")
        String m_styleAttribute;
        @XmlElement(name = "ReadOnlyAttribute")
        List<String> m_readOnlyColumns = new ArrayList<>();
    }

    /** FeatureXYAttributes. */
    static final class Xy {
        @XmlAttribute(name = "srsName")
        String m_srsName;
        @XmlElement(name = "XAttribute")
        String m_x;
        @XmlElement(name = "YAttribute")
        String m_y;
    }

    /** GeohashAttribute: the column, with the precision. */
    static final class Geohash {
        @XmlAttribute(name = "precision")
        int m_precision;
        @XmlValue
        String m_column;

        Geohash() {
        }

        Geohash(String column, int precision) {
            m_column = column;
            m_precision = precision;
        }
    }

    /** FeatureStyle. */
    static final class StyleRef {
        @XmlElement(name = "NamedStyleRef")
        Ref m_ref;
    }

    /** A reference to a resource, by resourceID. */
    static final class Ref {
        @XmlAttribute(name = "resourceID")
        String m_path;

        Ref() {
        }

        Ref(String path) {
            m_path = path;
        }
    }

    /** ShapeFileDataSourceMetadata. */
    static final class ShapeMetadata {
        @XmlElement(name = "SRSName")
        String m_srsName;
        @XmlElement(name = "FileCharset")
        String m_charset;
    }
}
