// Small working replacement of the platform's MISQL view provider.
package com.zalberio.midev.dp.viewdatasource;

import com.zalberio.midev.data.IDataProvider;
import com.zalberio.midev.data.IDataSource;
import com.zalberio.midev.data.IDataSourceDefinition;
import com.zalberio.midev.data.IDataSourceTable;
import com.zalberio.midev.data.ITableDefinition;

/**
 * Opens MISQL views.
 */
public final class ViewDataProvider implements IDataProvider {

    private static final ViewDataProvider INSTANCE = new ViewDataProvider();

    private ViewDataProvider() {
    }

    public static ViewDataProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public IDataSource openDataSource(IDataSourceDefinition definition) {
        return new IDataSource() {
            @Override
            public IDataSourceTable openTable(ITableDefinition table) {
                return ViewTableFactory.openTable(this, (ViewTableDefinition) table);
            }
        };
    }
}
