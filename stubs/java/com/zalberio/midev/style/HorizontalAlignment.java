// Small working replacement of the platform's horizontal alignment.
package com.zalberio.midev.style;

/** The horizontal alignment of a label or chart. */
public enum HorizontalAlignment {
    LEFT, CENTER, RIGHT
}
