// Small working replacement of the platform's connection browser contract.
package com.zalberio.midev.data;

/**
 * Lists what a connection holds, one level at a time.
 */
public interface IConnectionBrowser {

    /**
     * @param connection a connection
     * @param path       a path within it ("" for the root)
     * @return true when this browser can browse the path
     */
    boolean supports(IConnection connection, String path);

    /**
     * @param connection     a connection
     * @param path           a path within it ("" for the root)
     * @param includeDetails whether data-source nodes open their table to describe it
     * @return the node at the path, with its children
     */
    IConnectionBrowserNode browse(IConnection connection, String path, boolean includeDetails);
}
