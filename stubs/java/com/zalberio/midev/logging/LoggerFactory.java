// Small working replacement of the platform's logger factory, over slf4j.
package com.zalberio.midev.logging;

/**
 * Gives loggers that write through slf4j.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(type);
        return new Logger() {
            @Override
            public void debug(String message) {
                log.debug(message);
            }

            @Override
            public void debug(String message, Throwable t) {
                log.debug(message, t);
            }

            @Override
            public void info(String message) {
                log.info(message);
            }

            @Override
            public boolean isDebugEnabled() {
                return log.isDebugEnabled();
            }
        };
    }
}
