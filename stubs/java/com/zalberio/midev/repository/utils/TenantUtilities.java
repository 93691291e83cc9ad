// Small working replacement of the platform's tenant path helpers.
package com.zalberio.midev.repository.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between tenant relative paths and JCR paths.
 */
public final class TenantUtilities {

    private TenantUtilities() {
    }

    public static String prependTenantRoot(String root, String path) {
        if (root == null || root.isEmpty() || "/".equals(root)) {
            return path;
        }
        return "/".equals(path) ? root : root + path;
    }

    public static String removeTenantRoot(String root, String jcrPath) {
        if (root == null || root.isEmpty() || "/".equals(root) || !jcrPath.startsWith(root)) {
            return jcrPath;
        }
        String path = jcrPath.substring(root.length());
        return path.isEmpty() ? "/" : path;
    }

    public static List<String> removeTenantRoot(String root, List<String> jcrPaths) {
        List<String> paths = new ArrayList<>();
        for (String jcrPath : jcrPaths) {
            paths.add(removeTenantRoot(root, jcrPath));
        }
        return paths;
    }
}
