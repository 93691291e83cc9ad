// Small working replacement of the platform's base of coded runtime exceptions.
package com.zalberio.midev.util;

import java.text.MessageFormat;

/**
 * A runtime exception identified by a message code and its arguments. The message is the text that
 * {@link #getMessagePattern(String)} gives for the code, with the arguments filled in; a code with no
 * text is used as the text itself.
 */
public abstract class AbstractMapInfoRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String m_code;
    private final Object[] m_args;

    protected AbstractMapInfoRuntimeException(String code, Throwable cause, Object... args) {
        super(code, cause);
        m_code = code;
        m_args = args == null ? new Object[0] : args;
    }

    /** @return the message code, may be null */
    public String getCode() {
        return m_code;
    }

    /** @return the arguments of the message */
    public Object[] getArgs() {
        return m_args;
    }

    @Override
    public String getMessage() {
        String pattern = m_code == null ? null : getMessagePattern(m_code);
        if (pattern == null) {
            return m_code;
        }
        return MessageFormat.format(pattern, m_args);
    }

    /**
     * @param code a message code
     * @return the text of the code with {0}-style placeholders, or null when the code has none
     */
    protected String getMessagePattern(String code) {
        return null;
    }
}
