// Small working replacement of the platform's MISQL identifier.
package com.zalberio.midev.language.misql;

import com.zalberio.midev.feature.AttributeType;

/**
 * An unresolved name: a column (possibly qualified, {@code t.col}) or a bound parameter ({@code @p}, {@code :p}).
 */
public class IdentifierExpression implements IExpression {

    private final String m_identifier;

    public IdentifierExpression(String identifier) {
        m_identifier = identifier;
    }

    public String getIdentifier() {
        return m_identifier;
    }

    @Override
    public AttributeType getType() {
        return null;
    }

    @Override
    public String toString() {
        return m_identifier;
    }
}
