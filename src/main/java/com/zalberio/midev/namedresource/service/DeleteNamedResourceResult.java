package com.zalberio.midev.namedresource.service;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a delete; when not deleted the refs list can give the resources still referring to
 * this one.
 */
public final class DeleteNamedResourceResult implements Serializable {
    private boolean m_deleted = false;
    /**
     * Stays null until setRefs is called, so callers should expect null.
     */
    private List<String> m_refs = null;

    /**
     * Package private, so only this package can create results.
     */
    DeleteNamedResourceResult() {}

    /**
     * Get whether the named resource was deleted
     * @return true when the resource was successfully deleted
     */
    public boolean isDeleted() {
        return m_deleted;
    }

    public void setDeleted(boolean  deleted) {
        m_deleted = deleted;
    }

    /**
     * Get a list of the paths to named resources that refer to this one.
     * @return the list of named resources that refer to this one
     */
    public List<String> getRefs() {
        return m_refs;
    }

    public void setRefs(List<String> referrers) {
        this.m_refs = referrers;
    }
}
