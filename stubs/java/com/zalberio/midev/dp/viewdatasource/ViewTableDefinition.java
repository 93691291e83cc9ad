// Small working replacement of the platform's MISQL view table definition.
package com.zalberio.midev.dp.viewdatasource;

import java.util.List;

import com.zalberio.midev.dp.common.BaseTableDefinition;
import com.zalberio.midev.language.BoundParameter;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * An MISQL query over the named tables of a depot, with its bound parameters.
 */
public class ViewTableDefinition extends BaseTableDefinition {

    private final String m_query;
    private final List<BoundParameter> m_parameters;
    private final TableDepot m_depot;

    /**
     * @param query          the MISQL query
     * @param dataSourceName the name of the view
     * @param parameters     the bound parameters, may be null
     * @param depot          the tables of the FROM clause, by path
     */
    public ViewTableDefinition(String query, String dataSourceName, List<BoundParameter> parameters, TableDepot depot) {
        super(dataSourceName, true, true);
        m_query = query;
        m_parameters = parameters == null ? List.of() : parameters;
        m_depot = depot;
    }

    public String getQuery() {
        return m_query;
    }

    public List<BoundParameter> getParameters() {
        return m_parameters;
    }

    public TableDepot getDepot() {
        return m_depot;
    }
}
