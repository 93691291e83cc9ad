package com.zalberio.midev.namedresource.service;

import java.io.Serializable;

/**
 * Request to browse one location inside a named connection; the path is never null, so a missing
 * path means the connection root.
 */
public class BrowseConnectionRequest implements Serializable {
    private final String m_connectionPath;
    private final String m_path;

    public BrowseConnectionRequest(String connectionPath, String path)  {
        m_connectionPath = connectionPath;
        // A null path is stored as an empty string so callers can use it without a null check.
        if(null == path) {
            m_path = "";
        }else {
            m_path = path;
        }
    }

    /**
     * Get the named connection path
     * @return the named connection path
     */
    public String getConnectionPath() {
        return m_connectionPath;
    }

    /**
     * Get the path within the connection
     * @return the path within the connection
     */
    public String getPath() {
        return m_path;
    }
}
