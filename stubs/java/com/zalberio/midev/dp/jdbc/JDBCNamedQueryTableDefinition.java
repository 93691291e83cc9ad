// Small working replacement of the platform's database query table definition.
package com.zalberio.midev.dp.jdbc;

import java.util.List;

import com.zalberio.midev.dp.common.BaseTableDefinition;
import com.zalberio.midev.dp.common.ColumnHint;

/**
 * A database query seen as a table (it has no name), with its column hints.
 */
public class JDBCNamedQueryTableDefinition extends BaseTableDefinition {

    private final String m_query;
    private final List<ColumnHint> m_hints;

    public JDBCNamedQueryTableDefinition(String query, List<ColumnHint> hints, boolean isVolatile) {
        super(null, isVolatile, true);
        m_query = query;
        m_hints = hints;
    }

    public String getQuery() {
        return m_query;
    }

    public List<ColumnHint> getHints() {
        return m_hints;
    }
}
