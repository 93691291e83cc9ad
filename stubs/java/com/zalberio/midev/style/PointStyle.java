// Plain stand-in for the platform's point style: a value holder, since nothing here renders.
package com.zalberio.midev.style;

/** A point style: a symbol, or none. */
public class PointStyle implements IPointStyle {

    private static final long serialVersionUID = 1L;

    private ISymbol m_symbol;

    public PointStyle() {
    }

    public PointStyle(ISymbol symbol) {
        m_symbol = symbol;
    }
}
