// Small working replacement of the platform's MISQL value list (of IN).
package com.zalberio.midev.language.misql;

import java.util.List;

import com.zalberio.midev.feature.AttributeType;

/**
 * The list in {@code x IN (a, b)}; its type is the first typed element's.
 */
public class ListExpression implements IExpression {

    private final List<IExpression> m_elements;

    public ListExpression(List<IExpression> elements) {
        m_elements = List.copyOf(elements);
    }

    @Override
    public List<IExpression> getChildren() {
        return m_elements;
    }

    @Override
    public AttributeType getType() {
        return FunctionSignature.firstKnownType(m_elements);
    }
}
