// Small working replacement of the platform's style utilities.
package com.zalberio.midev.style;

/** Helpers over styles. */
public final class StyleUtilities {

    private StyleUtilities() {
    }

    /**
     * @param style a style, may be null
     * @return the style itself if it is a point style, the point part of a composite style, else null
     */
    public static IPointStyle getAsPointStyle(IStyle style) {
        if (style instanceof IPointStyle) {
            return (IPointStyle) style;
        }
        if (style instanceof ICompositeStyle) {
            return ((ICompositeStyle) style).getPointStyle();
        }
        return null;
    }
}
