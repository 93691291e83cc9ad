// Small working replacement of the platform's connection contract.
package com.zalberio.midev.data;

/**
 * A named way to reach a data store.
 */
public interface IConnection {

    String getName();

    IDataSourceDefinition getDataSourceDefinition();
}
