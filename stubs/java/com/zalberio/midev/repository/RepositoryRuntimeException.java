// Small working replacement of the platform's wrapper of JCR errors.
package com.zalberio.midev.repository;

import com.zalberio.midev.util.AbstractMapInfoRuntimeException;

/**
 * A JCR error raised through a method that declares none; the JCR exception is the cause.
 */
public class RepositoryRuntimeException extends AbstractMapInfoRuntimeException {

    private static final long serialVersionUID = 1L;

    public RepositoryRuntimeException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
