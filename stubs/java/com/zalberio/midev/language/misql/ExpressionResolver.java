// Small working replacement of the platform's MISQL expression resolver.
package com.zalberio.midev.language.misql;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a whole expression tree: each identifier goes to the resolvers in order (the first
 * non-null answer wins) and each operator or function gets the overload that fits its resolved
 * arguments.
 */
public class ExpressionResolver implements IResolver {

    private final List<IResolver> m_resolvers;

    public ExpressionResolver(List<IResolver> resolvers) {
        m_resolvers = resolvers;
    }

    /**
     * @return the resolved tree, or null when an identifier stays unresolved
     * @throws com.zalberio.midev.language.InvalidExpressionException when no overload of a function fits
     */
    @Override
    public IExpression resolve(IExpression expression) {
        if (expression instanceof IdentifierExpression) {
            for (IResolver resolver : m_resolvers) {
                IExpression resolved = resolver.resolve(expression);
                if (resolved != null) {
                    return resolved;
                }
            }
            return null;
        }
        boolean function = expression instanceof AbstractFunctionExpression
                && ((AbstractFunctionExpression) expression).getSignature() == null;
        if (!function && !(expression instanceof ListExpression)) {
            return expression;
        }
        List<IExpression> children = new ArrayList<>();
        for (IExpression child : expression.getChildren()) {
            IExpression resolved = resolve(child);
            if (resolved == null) {
                return null;
            }
            children.add(resolved);
        }
        if (!function) {
            return new ListExpression(children);
        }
        return new FunctionExpression(FunctionSignature.find(((AbstractFunctionExpression) expression).getName(), children),
                children);
    }
}
