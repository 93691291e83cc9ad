// Small working replacement of the platform's table over an opened data source table.
package com.zalberio.midev.table;

import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.ITable;
import com.zalberio.midev.data.ITableMetadata;
import com.zalberio.midev.language.misql.ColumnExpression;
import com.zalberio.midev.language.misql.IExpression;

/**
 * A table for mapping and MISQL over an opened data source table; it resolves its column names.
 */
public class Table implements ITable {

    private final IDataSourceTable m_table;

    public Table(IDataSourceTable table) {
        m_table = table;
    }

    public IDataSourceTable getDataSourceTable() {
        return m_table;
    }

    @Override
    public ITableMetadata getMetadata() {
        return m_table.getMetadata();
    }

    @Override
    public IExpression resolve(IExpression expression) {
        return ColumnExpression.resolve(getMetadata().getAttributeDefinitions(), expression);
    }
}
