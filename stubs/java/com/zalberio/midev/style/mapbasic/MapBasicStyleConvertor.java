// Small working replacement of the platform's MapBasic style conversions.
package com.zalberio.midev.style.mapbasic;

import java.awt.Color;

import com.zalberio.midev.style.IFont;

/** Converts MapBasic style codes and colours. */
public final class MapBasicStyleConvertor {

    /** MapBasic font style bit: bold. */
    static final int BOLD = 1;
    /** MapBasic font style bit: shadow. */
    static final int SHADOW = 32;
    /** MapBasic font style bit: halo. */
    static final int HALO = 256;

    private MapBasicStyleConvertor() {
    }

    /**
     * Applies a MapBasic font style code to a font: bit 1 bold, bit 32 shadow, bit 256 halo; the text
     * effect is HALO with the halo bit, else NONE.
     *
     * @param mapBasicFontStyle the style code
     * @param font              the font to change
     * @param backgroundColor   the MapBasic background colour (0xRRGGBB), or null; it colours the halo
     */
    public static void setTextStyle(int mapBasicFontStyle, IFont font, Integer backgroundColor) {
        font.setFontWeight((mapBasicFontStyle & BOLD) != 0 ? IFont.FontWeight.BOLD : IFont.FontWeight.NORMAL);
        font.setShadow((mapBasicFontStyle & SHADOW) != 0);
        boolean halo = (mapBasicFontStyle & HALO) != 0;
        font.setTextEffect(halo ? IFont.TextEffect.HALO : IFont.TextEffect.NONE);
        if (halo && backgroundColor != null) {
            font.setEffectPaint(new Color(backgroundColor));
        }
    }

    /**
     * @param color a colour
     * @return its MapBasic colour, the 24-bit RGB value 0xRRGGBB
     */
    public static int getMapBasicColor(Color color) {
        return color.getRGB() & 0xFFFFFF;
    }
}
