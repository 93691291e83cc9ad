// Small working replacement of the platform's opened table contract.
package com.zalberio.midev.data;

/**
 * A table opened in a store.
 */
public interface IDataSourceTable {

    ITableDefinition getDefinition();

    ITableMetadata getMetadata();

    void close();

    boolean isClosed();
}
