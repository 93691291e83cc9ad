// Small working replacement of the platform's MapInfo TAB table definition.
package com.zalberio.midev.dp.tab;

import java.io.File;

import com.zalberio.midev.dp.common.BaseTableDefinition;

/**
 * A MapInfo TAB table, by its .TAB file.
 */
public class NativeTableDefinition extends BaseTableDefinition {

    private final File m_file;

    public NativeTableDefinition(File tabFile) {
        this(tabFile, false, false);
    }

    public NativeTableDefinition(File tabFile, boolean isVolatile, boolean readOnly) {
        super(baseName(tabFile), isVolatile, readOnly);
        m_file = tabFile;
    }

    public File getFile() {
        return m_file;
    }
}
