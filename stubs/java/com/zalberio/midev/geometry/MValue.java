// Plain stand-in for the platform's measure value: the project only ever passes null.
package com.zalberio.midev.geometry;

/**
 * A measure (M) value of a position.
 */
public final class MValue {
}
