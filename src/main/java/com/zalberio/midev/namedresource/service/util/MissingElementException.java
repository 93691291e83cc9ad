package com.zalberio.midev.namedresource.service.util;

/**
 * Exception to be thrown when a required XML element is missing.
 */
public final class MissingElementException extends RuntimeException
{
    private String m_missingElement;

    /**
     * The element name is kept apart from the message so callers can report which element was
     * missing.
     */
    public MissingElementException(String missingElement)
    {
        super("Missing element: " + missingElement);
        m_missingElement = missingElement;
    }

    public String getMissingElement()
    {
        return m_missingElement;
    }
}
