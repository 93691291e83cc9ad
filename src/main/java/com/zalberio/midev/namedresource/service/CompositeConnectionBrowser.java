/*
 * Routes connection browsing to an ordered list of pluggable browsers and replaces nodes that
 * carry a data source with a detached copy. fromClasspath fills the composite from each
 * IConnectionBrowserFactory that ServiceLoader finds. supports and browse then ask the browsers in
 * turn and use the first one that accepts the connection and path. When that browser returns a
 * node with a data source, browse wraps it in BrowserNodeWithDataSource. The wrapper copies the
 * node's path, type, leaf flag and children, and when details are requested it reads the table's
 * columns, coordinate system and primary key once, for later output through collectDetails.
 */
package com.zalberio.midev.namedresource.service;

import com.zalberio.midev.coordsys.util.CoordSysUtilities;
import com.zalberio.midev.data.IConnection;
import com.zalberio.midev.data.IConnectionBrowser;
import com.zalberio.midev.data.IConnectionBrowserFactory;
import com.zalberio.midev.data.IConnectionBrowserNode;
import com.zalberio.midev.data.IConnectionBrowserNodeWithDataSource;
import com.zalberio.midev.data.ICursor;
import com.zalberio.midev.data.ITable;
import com.zalberio.midev.data.PotentialDataSourceTable;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IGeometryAttributeDefinition;
import com.zalberio.midev.feature.KeyType;
import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.language.aggregation.AggregatingSearch;
import com.zalberio.midev.table.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

public class CompositeConnectionBrowser implements IConnectionBrowser {
    /**
     * Registration order is query order: supports and browse stop at the first browser that
     * accepts, so an earlier browser hides a later one for the same connection and path.
     */
    private final List<IConnectionBrowser> m_targetBrowsers = new ArrayList<>();

    public void addTargetBrowser(IConnectionBrowser targetBrowser) {
        m_targetBrowsers.add(targetBrowser);
    }

    @Override
    public boolean supports(IConnection connection, String path) {
        // Returns true as soon as one browser accepts; with no registered browsers the loop never
        // runs and the answer is false.
        for(IConnectionBrowser browser : m_targetBrowsers) {
            if(browser.supports(connection, path))
                return true;
        }
        return false;
    }

    @Override
    public IConnectionBrowserNode browse(IConnection connection, String path, boolean includeDetails) {
        for(IConnectionBrowser browser : m_targetBrowsers) {
            // Only the first accepting browser is asked to browse, and later ones are not
            // consulted even if it returns null.
            if(browser.supports(connection, path)) {
                IConnectionBrowserNode browserNode = browser.browse(connection, path, includeDetails);
                // Only nodes exposing a data source are replaced; any other node, including null,
                // fails instanceof and is returned as produced. includeDetails is passed on so the
                // wrapper knows whether to read table metadata.
                if(browserNode instanceof IConnectionBrowserNodeWithDataSource)
                    browserNode = new BrowserNodeWithDataSource((IConnectionBrowserNodeWithDataSource)browserNode, includeDetails);
                return browserNode;
            }
        }
        return null;
    }

    public static IConnectionBrowser fromClasspath() {
        CompositeConnectionBrowser browser = new CompositeConnectionBrowser();
        // ServiceLoader creates the factories lazily during iteration, in discovery order, and
        // that order becomes the browser order.
        ServiceLoader<IConnectionBrowserFactory> factories = ServiceLoader.load(IConnectionBrowserFactory.class);
        for(IConnectionBrowserFactory factory : factories) {
            // Each factory receives the composite while it is still being filled; because the list
            // is shared, a sub-browser holding this reference also sees browsers added after it.
            IConnectionBrowser subBrowser = factory.create(browser);
            browser.addTargetBrowser(subBrowser);
        }
        return browser;
    }

    /**
     * Copy of a data-source node: values are read from the inner node once, and the inner node
     * itself is not stored, although its children list is shared by reference.
     */
    public static class BrowserNodeWithDataSource implements IConnectionBrowserNode {
        private final boolean m_includeDetails;
        private long m_rowCount;
        private KeyType m_primaryKeyType;
        private List<Column> m_columns;
        private List<Column> m_primaryKey;
        private String m_srsName;
        private String m_path;
        private String m_type;
        private boolean m_isLeaf;
        private List<IConnectionBrowserNode> m_children;
        /**
         * Set only when details were requested; collectDetails checks m_includeDetails before
         * reading it, so the null map never reaches putAll.
         */
        private Map<String, Object> m_container;
        private PotentialDataSourceTable m_potentialDataSourceTable;

        public BrowserNodeWithDataSource(IConnectionBrowserNodeWithDataSource innerNode, boolean includeDetails) {
            m_includeDetails = includeDetails;
            setPath(innerNode.getPath());
            setType(innerNode.getType());
            setIsLeaf(innerNode.isLeaf());
            setChildren(innerNode.getChildren());
            // The table is opened and its metadata read here in the constructor rather than in
            // collectDetails, so any exception surfaces from browse.
            if (includeDetails) {
                m_container = new LinkedHashMap<>();
                innerNode.collectDetails(m_container);

                m_potentialDataSourceTable = innerNode.getPotentialDataSourceTable();
                // Without a potential data source table, only the inner node's own details are
                // kept; columns, key and srsName stay null, and collectDetails leaves those keys
                // out.
                if (m_potentialDataSourceTable != null) {
                    ITable table = new Table(m_potentialDataSourceTable.getDataSourceTable());
                    m_columns = getColumns(table);
                    m_srsName = getCoordsys(table);
                    PrimaryKeyMetadata primaryKeyMetadata = table.getMetadata().getPrimaryKeyMetadata();
                    m_primaryKeyType = getPrimaryKeyType(primaryKeyMetadata);
                    m_primaryKey = getPrimaryKeyColumns(primaryKeyMetadata);
                }
            }

        }

        public void collectDetails(Map<String, Object> container) {
            if (m_includeDetails) {
                // The inner node's entries go in first, so the four entries below overwrite any
                // inner entry with the same key. For example, an inner 'columns' entry is replaced
                // when m_columns is non-null but kept when it is null.
                container.putAll(m_container);
                if (m_columns != null)
                    container.put("columns", m_columns);
                if (m_primaryKeyType != null)
                    container.put("primaryKeyType", m_primaryKeyType);
                if (m_primaryKey != null)
                    container.put("primaryKey", m_primaryKey);
                if (m_srsName != null)
                    container.put("srsName", m_srsName);
            }
        }

        @Override
        public String getPath() {
            return m_path;
        }

        public void setPath(String path) {
            this.m_path = path;
        }


        public String getType() {
            return m_type;
        }

        public void setType(String type) {
            this.m_type = type;
        }

        public boolean isLeaf() {
            return m_isLeaf;
        }

        public void setIsLeaf(boolean isLeaf) {
            this.m_isLeaf = isLeaf;
        }

        @Override
        public List<IConnectionBrowserNode> getChildren() {
            return m_children;
        }

        public void setChildren(List<IConnectionBrowserNode> children) {
            this.m_children = children;
        }

        public PotentialDataSourceTable getPotentialDataSourceTable() {
            return m_potentialDataSourceTable;
        }

        /**
         * Takes the count from the metadata when it is known. Otherwise it runs a row-count search
         * and reads column 0 of the first row as a long, and stays 0 if there are no rows. The
         * cursor is disposed in finally so it is released even if reading throws.
         */
        private long getRowCount(ITable potentialDataSourceTable) {
            long rowCount = 0;
            if (potentialDataSourceTable.getMetadata().isCountKnown())
                rowCount = potentialDataSourceTable.getMetadata().getCount();
            else {
                //Get the count from the table by running a search
                ICursor cursor = potentialDataSourceTable.search(AggregatingSearch.createRowCountSearch(), null);
                try {
                    if (cursor.hasNext()) {
                        rowCount = cursor.next().getLong(0);
                    }
                } finally {
                    cursor.dispose();
                }
            }
            return rowCount;
        }

        private List<Column> getColumns(ITable potentialDataSourceTable) {
            List<Column> cols = null;

            AttributeDefinitionCollection attrs = potentialDataSourceTable.getMetadata().getAttributeDefinitions();
            // A null or empty attribute collection yields null, not an empty list, so the
            // 'columns' key is omitted rather than written empty.
            if (attrs != null && attrs.size() > 0) {
                cols = new ArrayList<>(attrs.size());
                for (IAttributeDefinition attr : attrs) {
                    cols.add(new Column(attr.getName(), attr.getDataType().name()));
                }
            }
            return cols;
        }

        private KeyType getPrimaryKeyType(PrimaryKeyMetadata primaryKeyMetadata) {
            KeyType keyType = null;
            if (primaryKeyMetadata != null) {
                keyType = primaryKeyMetadata.getKeyType();
            }
            return keyType;
        }

        private String getCoordsys(ITable potentialDataSourceTable) {
            String srsName = null;
            AttributeDefinitionCollection attrs = potentialDataSourceTable.getMetadata().getAttributeDefinitions();
            if (attrs != null && attrs.size() > 0) {
                for (IAttributeDefinition attr : attrs) {
                    // Only the first geometry attribute counts: with two geometry columns, the one
                    // listed first wins, and with none the result is null.
                    if (attr instanceof IGeometryAttributeDefinition) {
                        srsName = CoordSysUtilities.getSRSName(((IGeometryAttributeDefinition)attr).getSpatialInfo().getCoordSys());
                        break;
                    }
                }
            }
            return srsName;
        }

        private List<Column> getPrimaryKeyColumns(PrimaryKeyMetadata primaryKeyMetadata) {
            List<Column> pk = null;
            if (primaryKeyMetadata != null) {
                List<IAttributeDefinition> pkList = primaryKeyMetadata.getAttributes();
                // An empty key attribute list gives null, the same as missing key metadata.
                if (pkList.size() > 0) {
                    pk = new ArrayList<>(pkList.size());
                    for (IAttributeDefinition attr : pkList) {
                        pk.add(new Column(attr.getName(), attr.getDataType().name()));
                    }
                }
            }
            return pk;
        }
    }

    /**
     * Name and data-type-name pair used in both the columns list and the primary key list of the
     * details map.
     */
    public static class Column implements Serializable {
        private String m_name;
        private String m_type;

        public Column(String name, String type) {
            m_name = name;
            m_type = type;
        }

        public String getName() {
            return m_name;
        }


        public String getType() {
            return m_type;
        }
    }
}
