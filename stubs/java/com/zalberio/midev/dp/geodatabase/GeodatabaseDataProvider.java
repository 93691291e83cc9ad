// Plain stand-in for the platform's Esri file geodatabase provider: no Java reader of the format is served, so tables are definition-only.
package com.zalberio.midev.dp.geodatabase;

import java.util.List;
import java.util.Map;

import com.zalberio.midev.data.DataSourceTable;
import com.zalberio.midev.data.IDataProvider;
import com.zalberio.midev.data.IDataSource;
import com.zalberio.midev.data.IDataSourceDefinition;
import com.zalberio.midev.data.TableMetadata;
import com.zalberio.midev.dp.file.FileConnectionDefinition;

/**
 * Opens file geodatabase tables as their definition only: no columns, unknown count.
 */
public final class GeodatabaseDataProvider implements IDataProvider {

    private static final GeodatabaseDataProvider INSTANCE = new GeodatabaseDataProvider();

    private GeodatabaseDataProvider() {
    }

    public static GeodatabaseDataProvider getInstance() {
        return INSTANCE;
    }

    public GeodatabaseDataSourceDefinition createDataSourceDefinition(FileConnectionDefinition connectionDefinition) {
        return new GeodatabaseDataSourceDefinition(connectionDefinition);
    }

    @Override
    public IDataSource openDataSource(IDataSourceDefinition definition) {
        return table -> new DataSourceTable(table, new TableMetadata(List.of(), null, Map.of(), null, -1));
    }
}
