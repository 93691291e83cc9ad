// Small working replacement of the platform's missing-resource error.
package com.zalberio.midev.repository;

import com.zalberio.midev.util.AbstractMapInfoRuntimeException;

/**
 * A resource that is not in the repository; its message starts "Resource was not found".
 */
public class ResourceNotFoundException extends AbstractMapInfoRuntimeException {

    private static final long serialVersionUID = 1L;

    public ResourceNotFoundException(String resource) {
        super("Resource was not found: " + resource, null);
    }
}
