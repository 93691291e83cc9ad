package com.zalberio.midev.namedresource.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Result of a move: the new paths of the resources and folders moved or rewritten, and the
 * resources that kept the move from happening.
 */
public final class MoveNamedResourceResult implements Serializable {

    /**
     * The getters return these lists themselves, not copies, so adding to what they return changes
     * the result.
     */
    private final List<String> m_resources = new ArrayList<>();
    private final List<String> m_folders = new ArrayList<>();
    private final List<String> m_cause = new ArrayList<>();
    /**
     * Stays false until setMoved is called.
     */
    private boolean m_moved;

    /**
     * Package-private, so only classes in this package create results.
     */
    MoveNamedResourceResult() {
    }

    public List<String> getResources() {
        return m_resources;
    }

    public List<String> getFolders() {
        return m_folders;
    }

    public List<String> getCause() {
        return m_cause;
    }

    public boolean isMoved() {
        return m_moved;
    }

    public void setMoved(boolean moved) {
        m_moved = moved;
    }
}
