/*
 * Keeps the constructor's list by reference, without copying, and returns that same list, so
 * changes on either side show in both.
 */
package com.zalberio.midev.namedresource.service;

import java.io.Serializable;
import java.util.List;

/**
 * The paths that a search found.
 */
public class SearchResponse implements Serializable {

    private final List<String> m_paths;

    public SearchResponse(List<String> paths) {
        m_paths = paths;
    }

    public List<String> getPaths() {
        return m_paths;
    }
}
