// Plain stand-in for the platform's font: a value holder, since nothing here renders.
package com.zalberio.midev.style;

import java.awt.Color;

import com.zalberio.midev.unit.PaperLength;

/** A font: family, size, colours, weight and effect. The text effect is NONE until set. */
public class FontImpl implements IFont {

    private static final long serialVersionUID = 1L;

    private String m_family;
    private PaperLength m_size;
    private Color m_paint;
    private FontWeight m_fontWeight = FontWeight.NORMAL;
    private TextEffect m_textEffect = TextEffect.NONE;
    private Color m_effectPaint;
    private boolean m_shadow;
    private double m_opacity = 1;
    private double m_effectOpacity = 1;

    @Override
    public void setFamily(String family) {
        m_family = family;
    }

    @Override
    public void setSize(PaperLength size) {
        m_size = size;
    }

    @Override
    public void setPaint(Color paint) {
        m_paint = paint;
    }

    @Override
    public void setFontWeight(FontWeight weight) {
        m_fontWeight = weight;
    }

    @Override
    public void setTextEffect(TextEffect effect) {
        m_textEffect = effect;
    }

    @Override
    public TextEffect getTextEffect() {
        return m_textEffect;
    }

    @Override
    public void setEffectPaint(Color paint) {
        m_effectPaint = paint;
    }

    @Override
    public void setShadow(boolean shadow) {
        m_shadow = shadow;
    }

    @Override
    public void setOpacity(double opacity) {
        m_opacity = opacity;
    }

    @Override
    public void setEffectOpacity(double opacity) {
        m_effectOpacity = opacity;
    }
}
