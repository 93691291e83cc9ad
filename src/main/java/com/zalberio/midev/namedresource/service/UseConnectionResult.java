package com.zalberio.midev.namedresource.service;

import java.io.Serializable;

/**
 * Outcome of moving one NamedTable to a named connection: the table path, whether it was moved and,
 * when it was not, why.
 */
public final class UseConnectionResult implements Serializable {

    private final String m_path;
    private final boolean m_success;
    private final String m_message;

    /**
     * Nothing checks that success and message agree; a successful result is expected to carry a
     * null message.
     */
    public UseConnectionResult(String path, boolean success, String message) {
        m_path = path;
        m_success = success;
        m_message = message;
    }

    public String getPath() {
        return m_path;
    }

    public boolean isSuccess() {
        return m_success;
    }

    /** @return why the table was not moved, null when it was */
    public String getMessage() {
        return m_message;
    }
}
