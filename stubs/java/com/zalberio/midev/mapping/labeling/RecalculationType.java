// Small working replacement of the platform's when label positions are recalculated.
package com.zalberio.midev.mapping.labeling;

/** The when label positions are recalculated. */
public enum RecalculationType {
    ALWAYS, NEVER, OUT_OF_VIEW
}
