// Small working replacement of the platform's MISQL select item.
package com.zalberio.midev.language.misql;

/**
 * One item of a SELECT list, with its alias (or null).
 */
public class ColumnSpecification {

    private final IExpression m_expression;
    private final String m_alias;

    public ColumnSpecification(IExpression expression, String alias) {
        m_expression = expression;
        m_alias = alias;
    }

    public IExpression getExpression() {
        return m_expression;
    }

    public String getAlias() {
        return m_alias;
    }
}
