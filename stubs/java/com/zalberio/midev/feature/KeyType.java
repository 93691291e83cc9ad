// Small working replacement of the platform's primary key kinds.
package com.zalberio.midev.feature;

/**
 * How a table's key is known: declared by the store, or chosen (a row number or a hinted column).
 */
public enum KeyType {
    EXPLICIT, IMPLICIT
}
