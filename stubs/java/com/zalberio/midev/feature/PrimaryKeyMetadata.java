// Small working replacement of the platform's primary key description.
package com.zalberio.midev.feature;

import java.util.List;

/**
 * The key columns of a table.
 */
public final class PrimaryKeyMetadata {

    private final KeyType m_keyType;
    private final List<IAttributeDefinition> m_attributes;

    public PrimaryKeyMetadata(KeyType keyType, List<IAttributeDefinition> attributes) {
        m_keyType = keyType;
        m_attributes = List.copyOf(attributes);
    }

    public KeyType getKeyType() {
        return m_keyType;
    }

    /** @return the key columns, never null */
    public List<IAttributeDefinition> getAttributes() {
        return m_attributes;
    }
}
