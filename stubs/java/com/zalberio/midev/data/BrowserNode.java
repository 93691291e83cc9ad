// Small working replacement of the platform's connection browser node.
package com.zalberio.midev.data;

import java.util.List;
import java.util.Map;

/**
 * A browsed node: a folder, container or schema (with the paths of its children), or a leaf.
 */
public class BrowserNode implements IConnectionBrowserNode {

    private final String m_path;
    private final String m_type;
    private final boolean m_leaf;
    private final List<IConnectionBrowserNode> m_children;

    public BrowserNode(String path, String type, boolean leaf, List<IConnectionBrowserNode> children) {
        m_path = path;
        m_type = type;
        m_leaf = leaf;
        m_children = children;
    }

    @Override
    public String getPath() {
        return m_path;
    }

    @Override
    public String getType() {
        return m_type;
    }

    @Override
    public boolean isLeaf() {
        return m_leaf;
    }

    @Override
    public List<IConnectionBrowserNode> getChildren() {
        return m_children;
    }

    @Override
    public void collectDetails(Map<String, Object> container) {
        // a plain node has no details
    }
}
