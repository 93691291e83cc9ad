// Plain stand-in for the platform's font symbol: a value holder, since nothing here renders.
package com.zalberio.midev.style;

import com.zalberio.midev.unit.Angle;

/** A symbol drawn as a character of a font, possibly rotated. */
public class FontSymbol implements IFontSymbol {

    private static final long serialVersionUID = 1L;

    private IFont m_font;
    private String m_chars;
    private Angle m_rotation;

    @Override
    public void setFont(IFont font) {
        m_font = font;
    }

    @Override
    public void setChars(String chars) {
        m_chars = chars;
    }

    @Override
    public void setRotation(Angle rotation) {
        m_rotation = rotation;
    }
}
