// Small working replacement of the platform's data source definition contract.
package com.zalberio.midev.data;

/**
 * How to open a store.
 */
public interface IDataSourceDefinition {

    IDataProvider getDataProvider();
}
