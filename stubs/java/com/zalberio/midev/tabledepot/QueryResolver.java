// Small working replacement of the platform's MISQL query resolver.
package com.zalberio.midev.tabledepot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.zalberio.midev.data.ITableMetadata;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.BoundParameter;
import com.zalberio.midev.language.InvalidExpressionException;
import com.zalberio.midev.language.misql.AttributeValueExpression;
import com.zalberio.midev.language.misql.ColumnExpression;
import com.zalberio.midev.language.misql.ColumnSpecification;
import com.zalberio.midev.language.misql.ExpressionResolver;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.IResolver;
import com.zalberio.midev.language.misql.IdentifierExpression;
import com.zalberio.midev.language.misql.MISqlSearch;
import com.zalberio.midev.language.misql.TableSpecification;
import com.zalberio.midev.language.misql.TableSpecificationList;

/**
 * Resolves every clause of a SELECT against the columns of its FROM tables and the bound parameters
 * ({@code *} and {@code t.*} become one item per column). An unknown name throws
 * {@link InvalidExpressionException}.
 */
public class QueryResolver {

    private final Map<String, ITableMetadata> m_metadatas;

    public QueryResolver(Map<String, ITableMetadata> metadatas) {
        m_metadatas = metadatas;
    }

    /**
     * @param search     the parsed SELECT
     * @param from       its FROM tables
     * @param parameters the bound parameters; a parameter not in the list is untyped
     * @return the resolved SELECT
     */
    public MISqlSearch resolve(MISqlSearch search, TableSpecificationList from, List<BoundParameter> parameters) {
        IResolver parameterResolver = e -> {
            String name = ((IdentifierExpression) e).getIdentifier();
            if (!name.startsWith("@") && !name.startsWith(":")) {
                throw new InvalidExpressionException("Unable to resolve identifier: " + name);
            }
            for (BoundParameter parameter : parameters) {
                if (parameter.getName().equals(name)) {
                    return new AttributeValueExpression(name, parameter.getValue());
                }
            }
            return new AttributeValueExpression(name, new AllType());
        };
        ExpressionResolver resolver = new ExpressionResolver(List.of(new JoinResolver(m_metadatas, from), parameterResolver));
        List<ColumnSpecification> select = new ArrayList<>();
        for (ColumnSpecification item : search.getSelectList()) {
            String name = item.getExpression() instanceof IdentifierExpression
                    ? ((IdentifierExpression) item.getExpression()).getIdentifier() : "";
            if (name.equals("*") || name.endsWith(".*")) {
                for (TableSpecification table : from) {
                    if (JoinResolver.unqualified(table, name) != null) {
                        for (IAttributeDefinition column : m_metadatas.get(table.getTable()).getAttributeDefinitions()) {
                            select.add(new ColumnSpecification(new ColumnExpression(column), null));
                        }
                    }
                }
            } else {
                select.add(new ColumnSpecification(resolver.resolve(item.getExpression()), item.getAlias()));
            }
        }
        return new MISqlSearch(select, resolve(resolver, search.getWhereClause()), resolve(resolver, search.getGroupBy()),
                resolve(resolver, search.getOrderBy()), search.getLimit(), search.getOffset(), search.getScale());
    }

    private static IExpression resolve(ExpressionResolver resolver, IExpression expression) {
        return expression == null ? null : resolver.resolve(expression);
    }

    private static List<IExpression> resolve(ExpressionResolver resolver, List<IExpression> expressions) {
        if (expressions == null) {
            return null;
        }
        List<IExpression> resolved = new ArrayList<>();
        expressions.forEach(e -> resolved.add(resolver.resolve(e)));
        return resolved;
    }
}
