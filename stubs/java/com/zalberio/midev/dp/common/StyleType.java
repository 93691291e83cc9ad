// Small working replacement of the platform's style column formats.
package com.zalberio.midev.dp.common;

/**
 * The format of the styles held in a style column.
 */
public enum StyleType {
    MAPBASIC
}
