// Small working replacement of the platform's folder data source.
package com.zalberio.midev.dp.file;

import com.zalberio.midev.data.IDataSource;
import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.ITableDefinition;
import com.zalberio.midev.dp.shape.ShapeDataProvider;
import com.zalberio.midev.dp.shape.ShapeTableDefinition;
import com.zalberio.midev.dp.tab.NativeDataProvider;
import com.zalberio.midev.dp.tab.NativeTableDefinition;

/**
 * A folder opened to read the headers of its TAB tables and shapefiles.
 */
public class FolderDataSource implements IDataSource {

    @Override
    public IDataSourceTable openTable(ITableDefinition definition) {
        if (definition instanceof NativeTableDefinition) {
            return NativeDataProvider.getInstance().openTable((NativeTableDefinition) definition);
        }
        if (definition instanceof ShapeTableDefinition) {
            return ShapeDataProvider.getInstance().openTable((ShapeTableDefinition) definition);
        }
        throw new IllegalArgumentException("Not a file table: " + definition.getClass().getSimpleName());
    }
}
