// Small working replacement of the platform's style factory.
package com.zalberio.midev.style;

/** Makes styles from their parts. */
public final class StyleFactory {

    private StyleFactory() {
    }

    /**
     * @param interior the interior, may be null
     * @param border   the border, may be null
     * @param name     a name, not kept
     * @return an area style of the given parts, never null
     */
    public static IAreaStyle createAreaStyle(IInterior interior, ILineStyle border, String name) {
        return new AreaStyle(border, interior);
    }
}
