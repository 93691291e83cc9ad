package com.zalberio.midev.namedresource.service;

import java.util.ResourceBundle;

import com.zalberio.midev.util.AbstractMapInfoRuntimeException;

/**
 * Error of the named resource service. Its code is a key of NamedResourceMessages, whose text takes the
 * arguments; a code that is not a key is the text itself.
 */
public class NamedResourceRuntimeException extends AbstractMapInfoRuntimeException {

    private static final long serialVersionUID = 1L;
    /**
     * Loaded once when the class is initialized. If the bundle is missing, getBundle throws and
     * the class cannot be initialized.
     */
    private static final ResourceBundle MESSAGES = ResourceBundle.getBundle("com.zalberio.midev.namedresource.service.NamedResourceMessages");

    public NamedResourceRuntimeException(String code) {
        super(code, null);
    }

    public NamedResourceRuntimeException(String code, Object... args) {
        super(code, null, args);
    }

    /**
     * A call with a code and a Throwable binds here rather than to the varargs form, so the
     * Throwable becomes the cause, not a message argument.
     */
    public NamedResourceRuntimeException(String code, Throwable cause) {
        super(code, cause);
    }

    public NamedResourceRuntimeException(String code, Throwable cause, Object[] args) {
        super(code, cause, args);
    }

    @Override
    protected String getMessagePattern(String code) {
        // Returning null for an unknown code makes the code itself the message text.
        return MESSAGES.containsKey(code) ? MESSAGES.getString(code) : null;
    }
}
