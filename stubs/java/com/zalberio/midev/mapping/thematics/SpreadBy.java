// Small working replacement of the platform's way a range theme spreads its styles.
package com.zalberio.midev.mapping.thematics;

/** The way a range theme spreads its styles. */
public enum SpreadBy {
    COLOR, SIZE, NONE
}
