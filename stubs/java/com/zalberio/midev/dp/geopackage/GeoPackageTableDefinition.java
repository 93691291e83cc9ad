// Small working replacement of the platform's GeoPackage table definition.
package com.zalberio.midev.dp.geopackage;

import java.io.File;

import com.zalberio.midev.dp.common.BaseTableDefinition;

/**
 * A table of a GeoPackage file.
 */
public class GeoPackageTableDefinition extends BaseTableDefinition {

    private final File m_file;

    public GeoPackageTableDefinition(File file, String table, boolean isVolatile, boolean readOnly) {
        super(table, isVolatile, readOnly);
        m_file = file;
    }

    public File getFile() {
        return m_file;
    }
}
