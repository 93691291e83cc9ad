// Small working replacement of the platform's MISQL function or operator node.
package com.zalberio.midev.language.misql;

import java.util.List;

import com.zalberio.midev.feature.AttributeType;

/**
 * An operator or function applied to its children; once resolved it carries the chosen overload.
 */
public abstract class AbstractFunctionExpression implements IExpression {

    private final String m_name;
    private final List<IExpression> m_arguments;
    private final FunctionSignature m_signature;

    protected AbstractFunctionExpression(String name, List<IExpression> arguments, FunctionSignature signature) {
        m_name = name.toUpperCase();
        m_arguments = List.copyOf(arguments);
        m_signature = signature;
    }

    /** @return the upper-case name of the function or operator */
    public String getName() {
        return m_name;
    }

    /** @return the chosen overload, or null while unresolved */
    public FunctionSignature getSignature() {
        return m_signature;
    }

    @Override
    public List<IExpression> getChildren() {
        return m_arguments;
    }

    @Override
    public AttributeType getType() {
        return m_signature == null ? null : m_signature.getResultType();
    }
}
