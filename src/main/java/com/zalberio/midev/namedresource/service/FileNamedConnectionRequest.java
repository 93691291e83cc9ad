package com.zalberio.midev.namedresource.service;

import java.io.File;

/**
 * Named connection request backed by a server directory or file.
 */
public class FileNamedConnectionRequest extends NamedConnectionRequest {

    private final File m_serverPath;

    /**
     * Create a connection in the named resource service
     *
     * @param path       The subdirectory in the service to place the named resource
     * @param name       name of internally used connection key
     * @param serverPath to use for queries
     */
    public FileNamedConnectionRequest(String path, String name, File serverPath) {
        super(path, name);
        // The server path is stored without checks and may be null.
        m_serverPath = serverPath;
    }

    /**
     * Get the server path
     *
     * @return the server path
     */
    public File getServerPath() {
        return m_serverPath;
    }
}
