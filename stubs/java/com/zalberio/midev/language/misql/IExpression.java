// Small working replacement of the platform's MISQL expression contract.
package com.zalberio.midev.language.misql;

import java.util.List;

import com.zalberio.midev.feature.AttributeType;

/**
 * A node of a parsed MISQL expression.
 */
public interface IExpression {

    /** @return the operands, empty for a leaf */
    default List<IExpression> getChildren() {
        return List.of();
    }

    /** @return the data type of the value, or null while the expression is not resolved */
    AttributeType getType();
}
