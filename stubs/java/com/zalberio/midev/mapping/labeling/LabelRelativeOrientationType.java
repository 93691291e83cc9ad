// Small working replacement of the platform's orientation of a label along its line.
package com.zalberio.midev.mapping.labeling;

/** The orientation of a label along its line. */
public enum LabelRelativeOrientationType {
    FOLLOW_PATH, PARALLEL
}
