// Small working replacement of the platform's MISQL value leaf.
package com.zalberio.midev.language.misql;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeValue;

/**
 * A literal or a bound parameter with its value; a parameter's name keeps its {@code @} or {@code :}.
 */
public class AttributeValueExpression implements IExpression {

    private final String m_name;
    private final IAttributeValue m_value;

    public AttributeValueExpression(String name, IAttributeValue value) {
        m_name = name;
        m_value = value;
    }

    public String getName() {
        return m_name;
    }

    @Override
    public AttributeType getType() {
        return m_value.getType();
    }

    @Override
    public String toString() {
        return m_name;
    }
}
