// Plain stand-in for the platform's zoom constraint: a value holder, since nothing here renders.
package com.zalberio.midev.mapping;

import com.zalberio.midev.unit.Length;

/** Shown between two zoom widths; either bound may be null. */
public class ZoomVisibilityConstraint implements IVisibilityConstraint {

    private static final long serialVersionUID = 1L;

    private Length m_minZoom;
    private Length m_maxZoom;

    private ZoomVisibilityConstraint() {
    }

    public ZoomVisibilityConstraint(Length minZoom, Length maxZoom) {
        m_minZoom = minZoom;
        m_maxZoom = maxZoom;
    }
}
