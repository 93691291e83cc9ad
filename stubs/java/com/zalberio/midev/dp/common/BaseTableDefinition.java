// Small working replacement of the platform's common part of table definitions.
package com.zalberio.midev.dp.common;

import com.zalberio.midev.data.ITableDefinition;

/**
 * A table's name and its volatile and read-only flags.
 */
public abstract class BaseTableDefinition implements ITableDefinition {

    private final String m_name;
    private final boolean m_volatile;
    private final boolean m_readOnly;

    protected BaseTableDefinition(String name, boolean isVolatile, boolean readOnly) {
        m_name = name;
        m_volatile = isVolatile;
        m_readOnly = readOnly;
    }

    @Override
    public String getName() {
        return m_name;
    }

    public boolean isVolatile() {
        return m_volatile;
    }

    public boolean isReadOnly() {
        return m_readOnly;
    }

    /** @return the file name without its extension */
    protected static String baseName(java.io.File file) {
        String name = file.getName();
        return name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
    }
}
