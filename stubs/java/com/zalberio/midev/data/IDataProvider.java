// Small working replacement of the platform's data provider contract.
package com.zalberio.midev.data;

/**
 * Opens data stores of one kind.
 */
public interface IDataProvider {

    /**
     * @param definition how to reach the store
     * @return the opened store
     */
    IDataSource openDataSource(IDataSourceDefinition definition);
}
