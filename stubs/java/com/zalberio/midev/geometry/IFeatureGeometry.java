// Small working replacement of the platform's feature geometry contract.
package com.zalberio.midev.geometry;

/**
 * A geometry that can be the value of a feature attribute.
 */
public interface IFeatureGeometry {
}
