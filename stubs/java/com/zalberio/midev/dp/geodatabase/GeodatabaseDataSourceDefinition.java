// Plain stand-in for the platform's Esri file geodatabase source definition: no Java reader of the format is served.
package com.zalberio.midev.dp.geodatabase;

import com.zalberio.midev.data.IDataProvider;
import com.zalberio.midev.data.IDataSourceDefinition;
import com.zalberio.midev.dp.file.FileConnectionDefinition;

/**
 * The folder holding file geodatabases.
 */
public class GeodatabaseDataSourceDefinition implements IDataSourceDefinition {

    private final FileConnectionDefinition m_connectionDefinition;

    GeodatabaseDataSourceDefinition(FileConnectionDefinition connectionDefinition) {
        m_connectionDefinition = connectionDefinition;
    }

    @Override
    public IDataProvider getDataProvider() {
        return GeodatabaseDataProvider.getInstance();
    }
}
