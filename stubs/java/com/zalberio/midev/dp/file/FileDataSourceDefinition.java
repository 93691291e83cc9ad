// Small working replacement of the platform's file data source definition.
package com.zalberio.midev.dp.file;

import com.zalberio.midev.data.IDataProvider;
import com.zalberio.midev.data.IDataSourceDefinition;
import com.zalberio.midev.dp.tab.NativeDataProvider;

/**
 * A folder of data files (TAB, shapefiles, GeoPackages, file geodatabases). A stored file connection
 * is read back as an instance of exactly this class.
 */
public class FileDataSourceDefinition implements IDataSourceDefinition {

    private final FileConnectionDefinition m_connectionDefinition;

    /**
     * @param connectionDefinition the folder, or null when tables are opened by absolute path
     */
    public FileDataSourceDefinition(FileConnectionDefinition connectionDefinition) {
        m_connectionDefinition = connectionDefinition;
    }

    public FileConnectionDefinition getConnectionDefinition() {
        return m_connectionDefinition;
    }

    @Override
    public IDataProvider getDataProvider() {
        return NativeDataProvider.getInstance();
    }
}
