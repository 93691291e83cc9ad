// Small working replacement of the platform's row contract.
package com.zalberio.midev.data;

/**
 * One row of a cursor.
 */
public interface IRow {

    long getLong(int column);
}
