// Small working replacement of the platform's connection browser node contract.
package com.zalberio.midev.data;

import java.util.List;
import java.util.Map;

/**
 * One node of a browsed connection.
 */
public interface IConnectionBrowserNode {

    /** @return the full path of the node within the connection, usable with browse */
    String getPath();

    /** @return the kind of node, e.g. "folder", "schema", "table" */
    String getType();

    boolean isLeaf();

    /** @return the children, empty (never null) for a leaf */
    List<IConnectionBrowserNode> getChildren();

    /** Adds the node's details to the container. */
    void collectDetails(Map<String, Object> container);
}
