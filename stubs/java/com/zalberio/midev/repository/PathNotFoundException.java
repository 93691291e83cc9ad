// Small working replacement of the platform's missing-path error.
package com.zalberio.midev.repository;

import com.zalberio.midev.util.AbstractMapInfoRuntimeException;

/**
 * A repository path that does not exist.
 */
public class PathNotFoundException extends AbstractMapInfoRuntimeException {

    private static final long serialVersionUID = 1L;

    public PathNotFoundException(String path) {
        super("Path was not found: " + path, null);
    }
}
