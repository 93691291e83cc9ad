// Small working replacement of the platform's resolved MISQL column reference.
package com.zalberio.midev.language.misql;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;

/**
 * A column of a table, with its type.
 */
public class ColumnExpression implements IExpression {

    private final IAttributeDefinition m_column;

    public ColumnExpression(IAttributeDefinition column) {
        m_column = column;
    }

    /**
     * Resolves an identifier against columns, by exact name and then ignoring case.
     *
     * @return the column expression, or null when the expression is no identifier of these columns
     */
    public static IExpression resolve(AttributeDefinitionCollection columns, IExpression expression) {
        if (!(expression instanceof IdentifierExpression) || columns == null) {
            return null;
        }
        IAttributeDefinition column = find(columns, ((IdentifierExpression) expression).getIdentifier());
        return column == null ? null : new ColumnExpression(column);
    }

    /** @return the column of that name (exact, then ignoring case), or null */
    public static IAttributeDefinition find(Iterable<? extends IAttributeDefinition> columns, String name) {
        IAttributeDefinition match = null;
        for (IAttributeDefinition column : columns) {
            if (column.getName().equals(name)) {
                return column;
            }
            if (match == null && column.getName().equalsIgnoreCase(name)) {
                match = column;
            }
        }
        return match;
    }

    public IAttributeDefinition getColumn() {
        return m_column;
    }

    @Override
    public AttributeType getType() {
        return m_column.getDataType();
    }

    @Override
    public String toString() {
        return m_column.getName();
    }
}
