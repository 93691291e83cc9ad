// Small working replacement of the platform's cursor contract.
package com.zalberio.midev.data;

/**
 * Rows of a search.
 */
public interface ICursor {

    boolean hasNext();

    IRow next();

    void dispose();
}
