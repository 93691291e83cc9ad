// Small working replacement of the platform's MISQL view factory: the view's metadata only; queries are not run here.
package com.zalberio.midev.dp.viewdatasource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.zalberio.midev.data.DataSourceTable;
import com.zalberio.midev.data.IDataSource;
import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.ITableMetadata;
import com.zalberio.midev.data.TableMetadata;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IGeometryAttributeDefinition;
import com.zalberio.midev.feature.impl.AttributeDefinition;
import com.zalberio.midev.feature.impl.GeometryAttributeDefinition;
import com.zalberio.midev.language.misql.ColumnExpression;
import com.zalberio.midev.language.misql.ColumnSpecification;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.MISqlSearch;
import com.zalberio.midev.language.misql.parser.MISqlParser;
import com.zalberio.midev.tabledepot.QueryResolver;

/**
 * Opens an MISQL view: its columns are the resolved SELECT list (named by alias, else by column), typed
 * from the depot tables' columns.
 */
public final class ViewTableFactory {

    private ViewTableFactory() {
    }

    /**
     * @param dataSource the view source
     * @param definition the view
     * @return the view with its metadata
     */
    public static IDataSourceTable openTable(IDataSource dataSource, ViewTableDefinition definition) {
        MISqlParser parsed = MISqlParser.parseQuery(definition.getQuery());
        Map<String, ITableMetadata> metadatas = definition.getDepot().createTableMetadatas();
        MISqlSearch search = new QueryResolver(metadatas).resolve(parsed.getSearch(), parsed.getFromClause(), definition.getParameters());
        List<IAttributeDefinition> columns = new ArrayList<>();
        for (ColumnSpecification item : search.getSelectList()) {
            IExpression expression = item.getExpression();
            IAttributeDefinition source = expression instanceof ColumnExpression ? ((ColumnExpression) expression).getColumn() : null;
            String name = item.getAlias() != null ? item.getAlias() : source != null ? source.getName() : "COL" + (columns.size() + 1);
            columns.add(source instanceof IGeometryAttributeDefinition
                    ? new GeometryAttributeDefinition(name, source.getDataType(), ((IGeometryAttributeDefinition) source).getSpatialInfo())
                    : new AttributeDefinition(name, expression.getType()));
        }
        return new DataSourceTable(definition, new TableMetadata(columns, null, Map.of(), null, -1));
    }
}
