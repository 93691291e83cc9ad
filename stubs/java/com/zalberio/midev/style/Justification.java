// Small working replacement of the platform's text justification.
package com.zalberio.midev.style;

/** The text justification of a label or chart. */
public enum Justification {
    LEFT, CENTER, RIGHT
}
