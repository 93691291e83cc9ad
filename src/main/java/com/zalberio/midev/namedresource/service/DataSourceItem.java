/*
 * Serializable, immutable pair of a data source name and a sub-path, added to
 * LocateDataSourceResponse as one located item.
 */
package com.zalberio.midev.namedresource.service;

import java.io.Serializable;

public final class DataSourceItem implements Serializable {
    private final String m_name;
    private final String m_subpath;

    public DataSourceItem(String name, String subPath){
        m_name = name;
        m_subpath = subPath;
    }

    public String getName() {
        return m_name;
    }

    public String getSubPath() {
        return m_subpath;
    }
}
