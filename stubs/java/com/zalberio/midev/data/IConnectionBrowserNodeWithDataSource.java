// Small working replacement of the platform's browser node that offers a table.
package com.zalberio.midev.data;

/**
 * A node that stands for a table that can be made into a named table.
 */
public interface IConnectionBrowserNodeWithDataSource extends IConnectionBrowserNode {

    /** @return the opened table and what it still lacks, or null when details were not asked for */
    PotentialDataSourceTable getPotentialDataSourceTable();
}
