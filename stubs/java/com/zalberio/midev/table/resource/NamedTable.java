// Small working replacement of the platform's named table resource.
package com.zalberio.midev.table.resource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.connection.resource.NamedConnection;
import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.ITable;
import com.zalberio.midev.data.ITableMetadata;
import com.zalberio.midev.dp.file.FileDataSourceDefinition;
import com.zalberio.midev.dp.viewdatasource.ViewTableDefinition;
import com.zalberio.midev.language.misql.ColumnExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.TableSpecification;
import com.zalberio.midev.language.misql.parser.MISqlParser;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.table.Table;
import com.zalberio.midev.tabledepot.TableDepot;
import com.zalberio.midev.xml.mws.DataSourceDefinitionEx;

/**
 * A table stored in the repository. Its XML is what util/NamedTableXmlReader reads:
 * {@code ConnectionSet/NamedConnectionRef[@resourceID]/ConnectionName}, {@code DataSourceDefinitionSet/<type>[@id]}
 * and {@code DataSourceRef[@ref]}. Read back, it loads its connection (or, for an MISQL table, the tables
 * of its query into a depot of its own) and opens its table when first used.
 */
@XmlRootElement(name = "NamedTable")
public class NamedTable extends Resource implements ITable {

    private static final String CONNECTION_NAME = "namedConnection";

    @XmlElementWrapper(name = "ConnectionSet")
    @XmlElement(name = "NamedConnectionRef")
    private List<ConnectionRef> m_connections;
    @XmlElementWrapper(name = "DataSourceDefinitionSet")
    @XmlElements({@XmlElement(name = "TABFileDataSourceDefinition", type = DataSourceElement.Tab.class),
        @XmlElement(name = "ShapeFileDataSourceDefinition", type = DataSourceElement.Shape.class),
        @XmlElement(name = "GeoPackageDataSourceDefinition", type = DataSourceElement.GeoPackage.class),
        @XmlElement(name = "GeodatabaseDataSourceDefinition", type = DataSourceElement.Geodatabase.class),
        @XmlElement(name = "DBTableDataSourceDefinition", type = DataSourceElement.DbTableSource.class),
        @XmlElement(name = "DBQueryDataSourceDefinition", type = DataSourceElement.DbQuerySource.class),
        @XmlElement(name = "MapinfoSQLDataSourceDefinition", type = DataSourceElement.Misql.class)})
    private List<DataSourceElement> m_dataSources = new ArrayList<>();
    @XmlElement(name = "DataSourceRef")
    private DataSourceRef m_dataSourceRef;
    @XmlTransient
    private NamedConnection m_connection;
    @XmlTransient
    private TableDepot m_depot;
    @XmlTransient
    private IDataSourceTable m_baseTable;

    private NamedTable() {
    }

    /**
     * A table without connection: an MISQL view over the tables of its depot.
     *
     * @param table a {@link Table} over an opened view
     * @param name  the resource name
     */
    public NamedTable(ITable table, String name) {
        super(name);
        m_baseTable = ((Table) table).getDataSourceTable();
        String dataSourceName = m_baseTable.getDefinition().getName();
        init(DataSourceElement.of(m_baseTable.getDefinition(), dataSourceName == null ? "datasource1" : dataSourceName, "id1", null));
        if (m_baseTable.getDefinition() instanceof ViewTableDefinition) {
            m_depot = ((ViewTableDefinition) m_baseTable.getDefinition()).getDepot();
        }
    }

    /**
     * A table opened through a stored connection.
     *
     * @param definition the data source, its table and connection
     * @param name       the resource name
     */
    public NamedTable(DataSourceDefinitionEx definition, String name) {
        super(name);
        m_connection = definition.getConnection();
        m_baseTable = definition.getTable().getDataSourceTable();
        FileDataSourceDefinition files = m_connection.getDataSourceDefinition() instanceof FileDataSourceDefinition
                ? (FileDataSourceDefinition) m_connection.getDataSourceDefinition() : null;
        DataSourceElement element = DataSourceElement.of(m_baseTable.getDefinition(), definition.getName(), definition.getId(),
                files == null ? null : files.getConnectionDefinition().getDirectory());
        element.m_member = new DataSourceElement.Member();
        element.m_member.m_connectionName = CONNECTION_NAME;
        ConnectionRef ref = new ConnectionRef();
        ref.m_path = m_connection.getPath();
        ref.m_name = CONNECTION_NAME;
        m_connections = List.of(ref);
        init(element);
    }

    private void init(DataSourceElement element) {
        m_dataSources = List.of(element);
        m_dataSourceRef = new DataSourceRef();
        m_dataSourceRef.m_ref = element.m_id;
    }

    /** @return the opened table, opened now if needed */
    public IDataSourceTable getBaseTable() {
        if (m_baseTable == null || m_baseTable.isClosed()) {
            m_baseTable = active().open(m_connection, m_depot);
        }
        return m_baseTable;
    }

    @Override
    public ITableMetadata getMetadata() {
        return getBaseTable().getMetadata();
    }

    @Override
    public IExpression resolve(IExpression expression) {
        return ColumnExpression.resolve(getMetadata().getAttributeDefinitions(), expression);
    }

    @Override
    protected void afterLoad(Session session, TableDepot depot) {
        DataSourceElement element = active();
        if (element.m_member != null && m_connections != null) {
            for (ConnectionRef ref : m_connections) {
                if (ref.m_name.equals(element.m_member.m_connectionName)) {
                    m_connection = (NamedConnection) session.getResource(ref.m_path, depot);
                }
            }
        }
        if (element.m_misql != null) {
            m_depot = new TableDepot();
            for (TableSpecification table : MISqlParser.parseQuery(element.m_misql.m_query).getFromClause()) {
                if (m_depot.get(table.getTable()) == null) {
                    m_depot.add(table.getTable(), (NamedTable) session.getResource(table.getTable(), m_depot));
                }
            }
        }
    }

    private DataSourceElement active() {
        for (DataSourceElement element : m_dataSources) {
            if (m_dataSourceRef != null && element.m_id != null && element.m_id.equals(m_dataSourceRef.m_ref)) {
                return element;
            }
        }
        if (m_dataSources.isEmpty()) {
            throw new IllegalStateException("Unable to determine DataSourceDefinition");
        }
        return m_dataSources.get(0);
    }

    /** NamedConnectionRef. */
    private static final class ConnectionRef {
        @XmlAttribute(name = "resourceID")
        private String m_path;
        @XmlElement(name = "ConnectionName")
        private String m_name;
    }

    /** DataSourceRef. */
    private static final class DataSourceRef {
        @XmlAttribute(name = "ref")
        private String m_ref;
    }
}
