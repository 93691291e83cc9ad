// Small working replacement of the platform's version information.
package com.zalberio.midev.util;

/**
 * Version of a build, as its jar manifest states it.
 */
public final class VersionInfo {

    private VersionInfo() {
    }

    /** @return the Implementation-Version of the class's package, or "unknown" outside a jar */
    public static String getImplementationVersion(Class<?> type) {
        String version = type.getPackage() == null ? null : type.getPackage().getImplementationVersion();
        return version == null ? "unknown" : version;
    }
}
