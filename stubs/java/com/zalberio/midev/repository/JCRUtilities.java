// Small working replacement of the platform's JCR helpers.
package com.zalberio.midev.repository;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;
import javax.jcr.query.Query;

import com.zalberio.midev.repository.utils.RepositoryUtilities;

/**
 * Path, node and query helpers of the repository.
 */
public final class JCRUtilities {

    private JCRUtilities() {
    }

    /** @throws IllegalArgumentException when the path is empty or does not start with "/" */
    public static void assertAbsolutePath(String path) {
        if (path == null || !path.startsWith("/")) {
            throw new IllegalArgumentException("Not an absolute path: " + path);
        }
    }

    /** @return the last segment of a path */
    public static String getName(String path) {
        String trimmed = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    /** @return the path above a path, "/" above a top-level one */
    public static String getParentPath(String path) {
        String trimmed = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        int slash = trimmed.lastIndexOf('/');
        return slash <= 0 ? "/" : trimmed.substring(0, slash);
    }

    public static String getPath(Node node) {
        try {
            return node.getPath();
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    /** @return whether the node is a folder or the root */
    public static boolean isCategory(Node node) {
        return isNodeType(node, "nt:folder") || isNodeType(node, "rep:root");
    }

    public static boolean isNodeType(Node node, String type) {
        try {
            return node.isNodeType(type);
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    /** @return the XML text of a resource node */
    public static String getContentData(Node node) {
        try {
            return node.getNode("jcr:content").getProperty("jcr:data").getString();
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    public static InputStream getContentDataAsStream(Node node) {
        return new ByteArrayInputStream(getContentData(node).getBytes(StandardCharsets.UTF_8));
    }

    /** @return a new administrator session with the tenant root of the given session */
    public static Session impersonateAdmin(Session session) {
        try {
            return Repository.loginAdmin(session.getTenantRoot());
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    /** @return the JCR paths of the nodes of a type under a JCR path, which is escaped here */
    public static List<String> searchNodeNames(javax.jcr.Session session, String jcrPath, String nodeType) {
        try {
            return extractNames(searchNodes(session, RepositoryUtilities.jcrSearchPathEscaping(jcrPath), nodeType));
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    /** @return the nodes of a type under an escaped JCR path */
    @SuppressWarnings("deprecation")
    public static NodeIterator searchNodes(javax.jcr.Session session, String escapedJcrPath, String nodeType) {
        String root = "/".equals(escapedJcrPath) ? "" : escapedJcrPath;
        try {
            return session.getWorkspace().getQueryManager()
                    .createQuery("/jcr:root" + root + "//element(*, " + nodeType + ")", Query.XPATH).execute().getNodes();
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    public static List<String> extractNames(NodeIterator nodes) throws RepositoryException {
        List<String> names = new ArrayList<>();
        while (nodes.hasNext()) {
            names.add(nodes.nextNode().getPath());
        }
        return names;
    }
}
