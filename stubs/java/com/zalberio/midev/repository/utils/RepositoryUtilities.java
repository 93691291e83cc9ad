// Small working replacement of the platform's repository path helpers.
package com.zalberio.midev.repository.utils;

import org.apache.jackrabbit.util.ISO9075;

import com.zalberio.midev.repository.Session;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * Path and query text helpers of the repository.
 */
public final class RepositoryUtilities {

    private static final String ILLEGAL = "[/:\\[\\]*|'\"\\t\\r\\n]";

    private RepositoryUtilities() {
    }

    /** @return the two paths joined by one "/" */
    public static String combinePaths(String first, String second) {
        String a = first.endsWith("/") ? first.substring(0, first.length() - 1) : first;
        String b = second.startsWith("/") ? second.substring(1) : second;
        return a + "/" + b;
    }

    /** @return the name without the characters a JCR name cannot hold */
    public static String removeIllegalChars(String name) {
        return name.replaceAll(ILLEGAL, "").trim();
    }

    /** @return the path without the characters a JCR name cannot hold, "/" kept */
    public static String removeIllegalCharsFromRepoPath(String path) {
        return path.replaceAll("[:\\[\\]*|'\"\\t\\r\\n]", "");
    }

    /** @return the text with each ' doubled, for use inside '…' */
    public static String escapeXPathLiteral(String text) {
        return text.replace("'", "''");
    }

    /** @return the path with each segment ISO 9075 encoded */
    public static String jcrSearchPathEscaping(String path) {
        String[] segments = path.split("/", -1);
        for (int i = 0; i < segments.length; i++) {
            segments[i] = segments[i].isEmpty() ? "" : ISO9075.encode(segments[i]);
        }
        return String.join("/", segments);
    }

    /** @return the typed resource of a path */
    @SuppressWarnings("unchecked")
    public static <T> T getResource(Session session, String path, TableDepot depot) {
        return (T) session.getResource(path, depot);
    }
}
