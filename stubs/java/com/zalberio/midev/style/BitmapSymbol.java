// Plain stand-in for the platform's bitmap symbol: a value holder, since nothing here renders.
package com.zalberio.midev.style;

import java.net.URI;

import com.zalberio.midev.unit.PaperUnit;

/** A symbol drawn from an image at a URI. */
public class BitmapSymbol implements IBitmapSymbol {

    private static final long serialVersionUID = 1L;

    private URI m_uri;
    private Length m_height;
    private ColorAdjustmentSet m_colorAdjustments;
    private PaperUnit m_unit;

    @Override
    public void setURI(URI uri) {
        m_uri = uri;
    }

    @Override
    public void setHeight(Length height) {
        m_height = height;
    }

    @Override
    public void setColorAdjustments(ColorAdjustmentSet adjustments) {
        m_colorAdjustments = adjustments;
    }

    @Override
    public void setUnit(PaperUnit unit) {
        m_unit = unit;
    }
}
