package com.zalberio.midev.namedresource.service;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Request to harvest paths of a named connection into repository resources under one output
 * folder.
 */
public class HarvestRequest implements Serializable {
    private final String m_connectionPath;
    private final ArrayList<String> m_paths;
    private final String m_repositoryOutputFolder;
    private final boolean m_skipExisting;

    public HarvestRequest(String connectionPath, ArrayList<String> paths, String repositoryOutputFolder, boolean skipExisting) {
        m_connectionPath = connectionPath;
        // The caller's list is kept, not copied, so later changes to it change this request.
        m_paths = paths;
        m_repositoryOutputFolder = repositoryOutputFolder;
        m_skipExisting = skipExisting;
    }

    /**
     * The path to a named connection resource.
     *
     * @return the path to a named connection resource.
     */
    public String getConnectionPath() {
        return m_connectionPath;
    }

    /**
     * A list of paths within the named connection resource to harvest.
     *
     * @return the paths within the named connection.
     */
    public ArrayList<String> getPaths() {
        return m_paths;
    }

    /**
     * The repository path under which the harvested resources will be created.
     *
     * @return the repository path under which the harvested resources will be created.
     */
    public String getRepositoryOutputFolder() {
        return m_repositoryOutputFolder;
    }

    /**
     * Whether to exclude harvesting paths which have previously been harvested.
     *
     * @return True if already harvested paths are to be ignored.
     */
    public boolean isSkipExisting() {
        return m_skipExisting;
    }
}
