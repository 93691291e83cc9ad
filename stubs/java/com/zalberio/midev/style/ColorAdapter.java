// Small working replacement of the platform's colour storage: hex text.
package com.zalberio.midev.style;

import java.awt.Color;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import com.zalberio.midev.util.ColorUtilities;

/** Writes a colour as "#RRGGBB", or "#AARRGGBB" when it is not opaque. */
public final class ColorAdapter extends XmlAdapter<String, Color> {

    @Override
    public Color unmarshal(String text) {
        return text == null ? null : ColorUtilities.createColor(text);
    }

    @Override
    public String marshal(Color color) {
        return color == null ? null : toHex(color);
    }

    /**
     * @param color a colour
     * @return "#RRGGBB", or "#AARRGGBB" when alpha is not 255
     */
    public static String toHex(Color color) {
        return color.getAlpha() == 255 ? String.format("#%06X", color.getRGB() & 0xFFFFFF)
                : String.format("#%08X", color.getRGB());
    }
}
