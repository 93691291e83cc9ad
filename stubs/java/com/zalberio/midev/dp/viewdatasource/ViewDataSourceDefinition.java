// Small working replacement of the platform's MISQL view source definition.
package com.zalberio.midev.dp.viewdatasource;

import com.zalberio.midev.data.IDataProvider;
import com.zalberio.midev.data.IDataSourceDefinition;

/**
 * The source of MISQL views over named tables.
 */
public class ViewDataSourceDefinition implements IDataSourceDefinition {

    @Override
    public IDataProvider getDataProvider() {
        return ViewDataProvider.getInstance();
    }
}
