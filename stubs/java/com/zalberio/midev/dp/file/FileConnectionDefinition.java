// Small working replacement of the platform's file connection definition.
package com.zalberio.midev.dp.file;

import java.io.File;

/**
 * The root folder of a file connection.
 */
public class FileConnectionDefinition {

    private final File m_directory;

    public FileConnectionDefinition(File directory) {
        m_directory = directory;
    }

    public File getDirectory() {
        return m_directory;
    }
}
