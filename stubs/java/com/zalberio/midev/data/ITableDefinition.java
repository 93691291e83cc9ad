// Small working replacement of the platform's table definition contract.
package com.zalberio.midev.data;

/**
 * How to open one table of a store.
 */
public interface ITableDefinition {

    /** @return the name of the table */
    String getName();
}
