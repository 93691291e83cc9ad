// Small working replacement of the platform's connection browser service contract.
package com.zalberio.midev.data;

/**
 * Service (found with {@link java.util.ServiceLoader}) that makes a connection browser.
 */
public interface IConnectionBrowserFactory {

    /**
     * @param composite the browser of all registered browsers, to which children may be delegated
     * @return a browser
     */
    IConnectionBrowser create(IConnectionBrowser composite);
}
