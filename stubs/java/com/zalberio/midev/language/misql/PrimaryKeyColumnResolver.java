// Small working replacement of the platform's MISQL key column resolver.
package com.zalberio.midev.language.misql;

import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.PrimaryKeyMetadata;

/**
 * Resolves the names of a table's key columns.
 */
public class PrimaryKeyColumnResolver implements IResolver {

    private final PrimaryKeyMetadata m_key;

    /**
     * @param key the key, may be null
     */
    public PrimaryKeyColumnResolver(PrimaryKeyMetadata key) {
        m_key = key;
    }

    @Override
    public IExpression resolve(IExpression expression) {
        if (m_key == null || !(expression instanceof IdentifierExpression)) {
            return null;
        }
        IAttributeDefinition column = ColumnExpression.find(m_key.getAttributes(), ((IdentifierExpression) expression).getIdentifier());
        return column == null ? null : new ColumnExpression(column);
    }
}
