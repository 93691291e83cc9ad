// Small working replacement of the platform's repository session, over one JCR session.
package com.zalberio.midev.repository;

import java.util.ArrayList;
import java.util.List;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;
import javax.jcr.query.Query;

import com.zalberio.midev.jcr.NodeReferenceUtilities;
import com.zalberio.midev.repository.utils.TenantUtilities;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * A session of the repository. Paths are relative to the tenant root; a path that already carries the
 * tenant root is accepted too. Folders are {@code nt:folder} nodes; a resource is a node of its type
 * whose {@code jcr:content} holds the XML in {@code jcr:data} and the paths it refers to in
 * {@code mi:references}. Changes are kept until {@link #save()}.
 */
public class Session implements AutoCloseable {

    private static final String CONTENT = "jcr:content";
    private static final String DATA = "jcr:data";
    private static final String REFERENCES = "mi:references";
    private static final String FOLDER = "nt:folder";

    private final javax.jcr.Session m_session;
    private final String m_tenantRoot;

    Session(javax.jcr.Session session, String tenantRoot) {
        m_session = session;
        m_tenantRoot = tenantRoot;
    }

    public javax.jcr.Session getJCRSession() {
        return m_session;
    }

    public String getTenantRoot() {
        return m_tenantRoot;
    }

    @Override
    public void close() {
        if (m_session.isLive()) {
            m_session.logout();
        }
    }

    public boolean pathExists(String path) {
        try {
            return m_session.itemExists(jcrPath(path));
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    /**
     * @return the JCR node of the path
     * @throws PathNotFoundException when there is none
     */
    public Node getNode(String path) {
        try {
            return m_session.getNode(jcrPath(path));
        } catch (javax.jcr.PathNotFoundException e) {
            throw new PathNotFoundException(path);
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    /**
     * @param path  the path of a resource
     * @param depot the tables opened so far, or null for a new depot
     * @return the typed resource rebuilt from its XML, its references loaded through this session
     * @throws ResourceNotFoundException when there is no resource at the path
     */
    public Resource getResource(String path, TableDepot depot) {
        String jcrPath = jcrPath(path);
        try {
            if (!m_session.nodeExists(jcrPath) || !m_session.getNode(jcrPath).hasNode(CONTENT)) {
                throw new ResourceNotFoundException(path);
            }
            String xml = m_session.getNode(jcrPath).getNode(CONTENT).getProperty(DATA).getString();
            return XMLResourceFactory.read(xml, TenantUtilities.removeTenantRoot(m_tenantRoot, jcrPath), this,
                    depot == null ? new TableDepot() : depot);
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    /**
     * Adds a resource as the child {@code resource.getName()} of a folder.
     *
     * @return true
     */
    public boolean addResource(String parentPath, Resource resource) {
        try {
            Node node = m_session.getNode(jcrPath(parentPath)).addNode(resource.getName(), resource.getType());
            writeContent(node.addNode(CONTENT), resource);
            resource.setPath(TenantUtilities.removeTenantRoot(m_tenantRoot, node.getPath()));
            return true;
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    /** Replaces the XML of a stored resource; the node stays. */
    public void updateResource(String path, Resource resource) {
        try {
            writeContent(getNode(path).getNode(CONTENT), resource);
            resource.setPath(TenantUtilities.removeTenantRoot(m_tenantRoot, jcrPath(path)));
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    public boolean removeResource(String path) {
        return removeCategory(path);
    }

    public void moveResource(String oldPath, String newPath) {
        moveCategory(oldPath, newPath);
    }

    /** Creates a folder, and the missing folders above it. */
    public void addCategory(String path) {
        try {
            Node node = m_session.getRootNode();
            for (String segment : jcrPath(path).split("/")) {
                if (!segment.isEmpty()) {
                    node = node.hasNode(segment) ? node.getNode(segment) : node.addNode(segment, FOLDER);
                }
            }
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    /** Removes a node with everything under it; a path with an empty segment is refused, not taken for its parent. */
    public boolean removeCategory(String path) {
        try {
            if (path.contains("//")) {
                throw new RepositoryException("Invalid path: " + path);
            }
            getNode(path).remove();
            return true;
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    /**
     * @return the names of the folders in a folder
     * @throws PathNotFoundException when the folder does not exist
     */
    public List<String> listCategory(String path) {
        List<String> names = new ArrayList<>();
        try {
            for (NodeIterator it = getNode(path).getNodes(); it.hasNext();) {
                Node child = it.nextNode();
                if (child.isNodeType(FOLDER)) {
                    names.add(child.getName());
                }
            }
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
        return names;
    }

    public void moveCategory(String oldPath, String newPath) {
        try {
            m_session.move(jcrPath(oldPath), jcrPath(newPath));
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    /**
     * @param permission 1 to read, 2 to write
     * @return whether the user of this session has the permission on the path
     */
    public boolean hasPermissions(String path, int permission) {
        try {
            return m_session.hasPermission(jcrPath(path), permission == 2
                    ? javax.jcr.Session.ACTION_SET_PROPERTY + "," + javax.jcr.Session.ACTION_ADD_NODE + "," + javax.jcr.Session.ACTION_REMOVE
                    : javax.jcr.Session.ACTION_READ);
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    /**
     * @param xpathStatement an XPath query whose paths carry the tenant root
     * @return the tenant relative paths of the nodes found
     */
    @SuppressWarnings("deprecation")
    public List<String> searchResourceName(String xpathStatement) {
        List<String> paths = new ArrayList<>();
        try {
            NodeIterator it = m_session.getWorkspace().getQueryManager().createQuery(xpathStatement, Query.XPATH).execute().getNodes();
            while (it.hasNext()) {
                paths.add(TenantUtilities.removeTenantRoot(m_tenantRoot, it.nextNode().getPath()));
            }
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
        return paths;
    }

    public void save() {
        try {
            m_session.save();
        } catch (RepositoryException e) {
            throw new RepositoryRuntimeException(e);
        }
    }

    private static void writeContent(Node content, Resource resource) throws RepositoryException {
        String xml = resource.toXml();
        content.setProperty(DATA, xml);
        content.setProperty(REFERENCES, NodeReferenceUtilities.extractReferences(xml).toArray(new String[0]));
    }

    private String jcrPath(String path) {
        String trimmed = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        if (!"/".equals(m_tenantRoot) && (trimmed.equals(m_tenantRoot) || trimmed.startsWith(m_tenantRoot + "/"))) {
            return trimmed;
        }
        return TenantUtilities.prependTenantRoot(m_tenantRoot, trimmed);
    }
}
