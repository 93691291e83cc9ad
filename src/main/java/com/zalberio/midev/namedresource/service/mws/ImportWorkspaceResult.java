package com.zalberio.midev.namedresource.service.mws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a workspace import did: the repository paths it created, in order, and each item that it could
 * not create, with why.
 */
public final class ImportWorkspaceResult implements Serializable {

    private final List<String> m_created = new ArrayList<>();
    /**
     * LinkedHashMap keeps failures in the order reported; a second failure for the same item
     * replaces the first reason.
     */
    private final Map<String, String> m_failures = new LinkedHashMap<>();

    /** @return the paths of the resources created */
    public List<String> getCreated() {
        // The live list is returned, so a caller can change it.
        return m_created;
    }

    /** @return for each item not created (the path it would have had), why */
    public Map<String, String> getFailures() {
        return m_failures;
    }

    void addCreated(String path) {
        m_created.add(path);
    }

    void addFailure(String item, String reason) {
        m_failures.put(item, reason);
    }
}
