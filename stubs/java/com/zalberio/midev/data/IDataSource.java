// Small working replacement of the platform's data source contract.
package com.zalberio.midev.data;

/**
 * An opened store: a folder, a GeoPackage, a database or a view.
 */
public interface IDataSource {

    IDataSourceTable openTable(ITableDefinition definition);

    /** Closes the store; the stores here keep nothing open. */
    default void close() {
    }
}
