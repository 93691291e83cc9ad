// Small working replacement of the platform's chart drawing effect.
package com.zalberio.midev.mapping.thematics;

/** The chart drawing effect. */
public enum ChartEffectType {
    FLAT, AS3D
}
