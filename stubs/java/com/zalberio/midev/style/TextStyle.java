// Plain stand-in for the platform's text style: a value holder, since nothing here renders.
package com.zalberio.midev.style;

/** A text style: its font. */
public class TextStyle implements ITextStyle {

    private static final long serialVersionUID = 1L;

    private IFont m_font;

    @Override
    public IFont getFont() {
        return m_font;
    }

    public void setFont(IFont font) {
        m_font = font;
    }
}
