// Plain stand-in for the platform's fill rendition: a colour holder, since nothing here renders.
package com.zalberio.midev.style;

import java.awt.Color;

/** One fill of an interior: a solid colour. */
public class FillRendition implements IFillRendition {

    private static final long serialVersionUID = 1L;

    private Color m_fill;

    @Override
    public void setFill(Color fill) {
        m_fill = fill;
    }
}
