/*
 * Reports the outcome of harvesting one connection browser path: either an error or the repository
 * path of the result, plus whether that resource was created. The browser path is fixed, while the
 * other fields can be changed through setters after construction.
 */
package com.zalberio.midev.namedresource.service;

import java.io.Serializable;

public class HarvestNodeResult implements Serializable {
    private final String m_connectionBrowserPath;
    private Throwable m_error;
    private String m_repositoryPath;
    private boolean m_isCreated; //Indicates whether the repositoryPath resource was created

    public HarvestNodeResult(String connectionBrowserPath, Throwable e, boolean isCreated) {
        this(connectionBrowserPath);
        m_error = e;
        m_isCreated = isCreated;
    }

    public HarvestNodeResult(String connectionBrowserPath, String repositoryPath, boolean isCreated) {
        this(connectionBrowserPath);
        m_repositoryPath = repositoryPath;
        m_isCreated = isCreated;
    }

    /**
     * Leaves the error and repository path null and isCreated false; the other two constructors
     * call this one and then set their own fields.
     */
    public HarvestNodeResult(String connectionBrowserPath) {
        m_connectionBrowserPath = connectionBrowserPath;
    }

    public String getConnectionBrowserPath() {
        return m_connectionBrowserPath;
    }

    public Throwable getError() {
        return m_error;
    }

    public String getRepositoryPath() {
        return m_repositoryPath;
    }

    public void setRepositoryPath(String repositoryPath){
        m_repositoryPath  = repositoryPath;
    }

    public boolean isCreated() {
        return m_isCreated;
    }

    public void setCreated(boolean isCreated){
        m_isCreated = isCreated;
    }

    public void setError(Throwable error){m_error = error;}
}
