// Small working replacement of the platform's MISQL function call.
package com.zalberio.midev.language.misql;

import java.util.List;

/**
 * A function call or an operator ({@code AND}, {@code =}, {@code +}, {@code IN}, ...).
 */
public class FunctionExpression extends AbstractFunctionExpression {

    public FunctionExpression(String name, List<IExpression> arguments) {
        super(name, arguments, null);
    }

    public FunctionExpression(FunctionSignature signature, List<IExpression> arguments) {
        super(signature.getName(), arguments, signature);
    }
}
