// Plain stand-in for the platform's scale constraint: a value holder, since nothing here renders.
package com.zalberio.midev.mapping;

/** Shown between two map scales. */
public class ScaleVisibilityConstraint implements IVisibilityConstraint {

    private static final long serialVersionUID = 1L;

    private double m_minScale;
    private double m_maxScale;

    private ScaleVisibilityConstraint() {
    }

    public ScaleVisibilityConstraint(double minScale, double maxScale) {
        m_minScale = minScale;
        m_maxScale = maxScale;
    }
}
