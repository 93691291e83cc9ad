// Small working replacement of the platform's simple style factory.
package com.zalberio.midev.style;

import java.awt.Color;

/** Makes MapBasic-like styles. */
public final class SimpleStyleFactory {

    private SimpleStyleFactory() {
    }

    /**
     * @return a patterned brush that keeps the pattern, both colours and both opacities (note the
     *         background opacity comes first)
     */
    public static IInterior createBrush(int pattern, Color foreground, Color background, Number backgroundOpacity,
            Number foregroundOpacity) {
        return new Interior(pattern, foreground, background, backgroundOpacity, foregroundOpacity);
    }
}
