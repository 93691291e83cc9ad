// Plain stand-in for the platform's style override theme: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.thematics;

import com.zalberio.midev.style.IStyle;

/** A theme that draws every feature with one style. */
public class FeatureStyleOverride extends AbstractStyleModifier {

    private static final long serialVersionUID = 1L;

    private IStyle m_style;

    private FeatureStyleOverride() {
    }

    public FeatureStyleOverride(String name, IStyle style) {
        super(name);
        m_style = style;
    }
}
