// Small working replacement of the platform's database table definition.
package com.zalberio.midev.dp.jdbc;

import java.util.List;

import com.zalberio.midev.dp.common.BaseTableDefinition;
import com.zalberio.midev.dp.common.ColumnHint;

/**
 * A database table or view, by schema and name, with its column hints.
 */
public class JDBCNamedTableDefinition extends BaseTableDefinition {

    private final String m_schema;
    private final List<ColumnHint> m_hints;

    public JDBCNamedTableDefinition(String schema, String table, List<ColumnHint> hints, boolean readOnly, boolean isVolatile) {
        super(table, isVolatile, readOnly);
        m_schema = schema;
        m_hints = hints;
    }

    /** @return the schema, or null */
    public String getSchema() {
        return m_schema;
    }

    public List<ColumnHint> getHints() {
        return m_hints;
    }
}
