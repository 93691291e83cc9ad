package com.zalberio.midev.namedresource.service;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import com.zalberio.midev.language.BoundParameter;

/**
 * Result of a query validation: the error, if any (message, code and arguments), whether the query
 * was refused as not simple, and the bound parameters of a query that parsed.
 */
public class ValidationInfo implements Serializable {

    private final String m_errorMessage;
    private final String m_errorKey;
    private final Object[] m_errorArgs;
    private final boolean m_complexQuery;
    private final List<BoundParameter> m_boundParameters;

    public ValidationInfo(String errorMessage, String errorKey, Object[] errorArgs, boolean complexQuery) {
        // Defaults to an empty, immutable list, so this constructor never leaves the bound
        // parameters null.
        this(errorMessage, errorKey, errorArgs, complexQuery, Collections.emptyList());
    }

    public ValidationInfo(String errorMessage, String errorKey, Object[] errorArgs, boolean complexQuery, List<BoundParameter> boundParameters) {
        m_errorMessage = errorMessage;
        m_errorKey = errorKey;
        m_errorArgs = errorArgs;
        m_complexQuery = complexQuery;
        m_boundParameters = boundParameters;
    }

    /** @return whether the query is valid: there is no error message */
    public boolean isValid() {
        // Validity rests only on the message: an error key, arguments or the complex flag without
        // a message still count as valid.
        return m_errorMessage == null;
    }

    public String getErrorMessage() {
        return m_errorMessage;
    }

    public String getErrorKey() {
        return m_errorKey;
    }

    public Object[] getErrorArgs() {
        // The array is returned as stored, not copied.
        return m_errorArgs;
    }

    public boolean isComplexQuery() {
        return m_complexQuery;
    }

    public List<BoundParameter> getBoundParameters() {
        return m_boundParameters;
    }
}
