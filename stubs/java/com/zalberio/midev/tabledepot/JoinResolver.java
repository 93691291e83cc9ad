// Small working replacement of the platform's column resolver over the tables of a FROM clause.
package com.zalberio.midev.tabledepot;

import java.util.Map;

import com.zalberio.midev.data.ITableMetadata;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.language.misql.ColumnExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.IResolver;
import com.zalberio.midev.language.misql.IdentifierExpression;
import com.zalberio.midev.language.misql.TableSpecification;
import com.zalberio.midev.language.misql.TableSpecificationList;

/**
 * Resolves column names, bare or qualified by a table's alias, path or last path segment, against
 * the tables of a FROM clause; a bare name goes to the first table that has it.
 */
public class JoinResolver implements IResolver {

    private final Map<String, ITableMetadata> m_metadatas;
    private final TableSpecificationList m_from;

    public JoinResolver(Map<String, ITableMetadata> metadatas, TableSpecificationList from) {
        m_metadatas = metadatas;
        m_from = from;
    }

    @Override
    public IExpression resolve(IExpression expression) {
        if (!(expression instanceof IdentifierExpression)) {
            return null;
        }
        String name = ((IdentifierExpression) expression).getIdentifier();
        for (TableSpecification table : m_from) {
            String column = unqualified(table, name);
            ITableMetadata metadata = m_metadatas.get(table.getTable());
            IAttributeDefinition definition = column == null || metadata == null ? null
                    : ColumnExpression.find(metadata.getAttributeDefinitions(), column);
            if (definition != null) {
                return new ColumnExpression(definition);
            }
        }
        return null;
    }

    /** @return the column part of the name when it is bare or qualified by this table, else null */
    static String unqualified(TableSpecification table, String name) {
        String path = table.getTable();
        for (String qualifier : new String[] {table.getAlias(), path, path.substring(path.lastIndexOf('/') + 1)}) {
            if (qualifier != null && name.length() > qualifier.length() + 1 && name.regionMatches(true, 0, qualifier + ".", 0, qualifier.length() + 1)) {
                return name.substring(qualifier.length() + 1);
            }
        }
        return name.indexOf('.') < 0 ? name : null;
    }
}
