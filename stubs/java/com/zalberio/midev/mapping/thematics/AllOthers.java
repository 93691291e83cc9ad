// Plain stand-in for the platform's "all others" bin: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.thematics;

import java.io.Serializable;

import com.zalberio.midev.mapping.legend.LegendRowOverride;
import com.zalberio.midev.style.IStyle;

/** The style of the values no bin of a theme takes; both parts may be null. */
public class AllOthers implements Serializable {

    private static final long serialVersionUID = 1L;

    private IStyle m_style;
    private LegendRowOverride m_legendRowOverride;

    private AllOthers() {
    }

    public AllOthers(IStyle style, LegendRowOverride legendRowOverride) {
        m_style = style;
        m_legendRowOverride = legendRowOverride;
    }
}
