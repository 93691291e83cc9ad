// Small working replacement of the platform's vertical alignment.
package com.zalberio.midev.style;

/** The vertical alignment of a label or chart. */
public enum VerticalAlignment {
    TOP, MIDDLE, BOTTOM, BASELINE
}
