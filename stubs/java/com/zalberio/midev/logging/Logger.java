// Small working replacement of the platform's logger.
package com.zalberio.midev.logging;

/**
 * A logger.
 */
public interface Logger {

    void debug(String message);

    void debug(String message, Throwable t);

    void info(String message);

    boolean isDebugEnabled();
}
