// Small working replacement of the platform's MISQL argument signature.
package com.zalberio.midev.language.misql;

import com.zalberio.midev.feature.AttributeType;

/**
 * The type of one argument of a function overload.
 */
public final class ArgumentSignature {

    private final AttributeType m_type;

    public ArgumentSignature(AttributeType type) {
        m_type = type;
    }

    public AttributeType getType() {
        return m_type;
    }
}
