// Small working replacement of the platform's MISQL resolver contract.
package com.zalberio.midev.language.misql;

/**
 * Turns an unresolved expression (an identifier) into a typed one.
 */
public interface IResolver {

    /** @return the resolved expression, or null when the expression is not this resolver's */
    IExpression resolve(IExpression expression);
}
