// Plain stand-in for the platform's area style: a value holder, since nothing here renders.
package com.zalberio.midev.style;

/** An area style: a border and an interior, each may be null. */
public class AreaStyle implements IAreaStyle {

    private static final long serialVersionUID = 1L;

    private ILineStyle m_border;
    private IInterior m_interior;

    private AreaStyle() {
    }

    public AreaStyle(ILineStyle border, IInterior interior) {
        m_border = border;
        m_interior = interior;
    }
}
