// Small working replacement of the platform's invalid expression error.
package com.zalberio.midev.language;

import com.zalberio.midev.util.AbstractMapInfoRuntimeException;

/**
 * An MISQL query or expression that does not parse or does not resolve.
 */
public class InvalidExpressionException extends AbstractMapInfoRuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidExpressionException(String message) {
        super(message, null);
    }
}
