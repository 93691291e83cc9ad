// Small working replacement of the platform's colour parsing.
package com.zalberio.midev.util;

import java.awt.Color;

/**
 * Reads colours written as "#RRGGBB", "#AARRGGBB", "0x..." or "r,g,b[,a]".
 */
public final class ColorUtilities {

    private ColorUtilities() {
    }

    /**
     * @param text the colour text
     * @return the colour
     * @throws IllegalArgumentException when the text is not a colour
     */
    public static Color createColor(String text) {
        if (text == null) {
            throw new IllegalArgumentException("No colour");
        }
        String value = text.trim();
        try {
            if (value.contains(",")) {
                String[] parts = value.split(",");
                int alpha = parts.length > 3 ? Integer.parseInt(parts[3].trim()) : 255;
                return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()), alpha);
            }
            String hex = value.startsWith("#") ? value.substring(1) : value.toLowerCase().startsWith("0x") ? value.substring(2) : null;
            if (hex != null && (hex.length() == 6 || hex.length() == 8)) {
                long argb = Long.parseLong(hex, 16);
                return hex.length() == 6 ? new Color((int) argb) : new Color((int) argb, true);
            }
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Not a colour: " + text, e);
        }
        throw new IllegalArgumentException("Not a colour: " + text);
    }
}
