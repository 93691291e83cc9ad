// Small working replacement of the platform's direction pie wedges are drawn in.
package com.zalberio.midev.mapping.layers.pie;

/** The direction pie wedges are drawn in. */
public enum WedgeRenderDirection {
    CLOCKWISE, COUNTER_CLOCKWISE
}
