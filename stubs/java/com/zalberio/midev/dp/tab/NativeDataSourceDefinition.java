// Small working replacement of the platform's MapInfo native data source definition.
package com.zalberio.midev.dp.tab;

import com.zalberio.midev.dp.file.FileConnectionDefinition;
import com.zalberio.midev.dp.file.FileDataSourceDefinition;

/**
 * A folder of MapInfo TAB tables (no folder: tables are opened by absolute path).
 */
public class NativeDataSourceDefinition extends FileDataSourceDefinition {

    public NativeDataSourceDefinition() {
        super(null);
    }

    public NativeDataSourceDefinition(FileConnectionDefinition connectionDefinition) {
        super(connectionDefinition);
    }
}
