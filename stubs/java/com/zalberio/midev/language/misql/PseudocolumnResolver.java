// Small working replacement of the platform's MISQL pseudo-column resolver.
package com.zalberio.midev.language.misql;

import java.util.List;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.impl.AttributeDefinition;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.feature.util.FeatureUtilities;

/**
 * Resolves the pseudo-columns of a table: {@code ROWID} (the row number, or the single key column)
 * and {@code OBJ} (the first geometry column).
 */
public class PseudocolumnResolver implements IResolver {

    private final AttributeDefinitionCollection m_columns;
    private final PrimaryKeyMetadata m_key;

    public PseudocolumnResolver(AttributeDefinitionCollection columns, PrimaryKeyMetadata key) {
        m_columns = columns;
        m_key = key;
    }

    @Override
    public IExpression resolve(IExpression expression) {
        if (!(expression instanceof IdentifierExpression)) {
            return null;
        }
        String name = ((IdentifierExpression) expression).getIdentifier();
        if ("ROWID".equalsIgnoreCase(name)) {
            List<IAttributeDefinition> key = m_key == null ? List.of() : m_key.getAttributes();
            return new ColumnExpression(key.size() == 1 ? key.get(0) : new AttributeDefinition(name, AttributeType.INTEGER));
        }
        String geometry = m_columns == null ? null : FeatureUtilities.getDefaultGeometryName(m_columns);
        return "OBJ".equalsIgnoreCase(name) && geometry != null ? new ColumnExpression(m_columns.get(geometry)) : null;
    }
}
