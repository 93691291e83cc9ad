// Plain stand-in for the platform's stored theme bins: the bounds as text, since nothing here renders.
package com.zalberio.midev.mapping.thematics;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

import com.zalberio.midev.mapping.legend.LegendRowOverride;
import com.zalberio.midev.style.IStyle;

/** One stored bin of a theme: its value or bounds as text, its style and legend row. */
public final class ThemeBin implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "lower")
    private String m_lower;
    @XmlAttribute(name = "upper")
    private String m_upper;
    private IStyle m_style;
    private LegendRowOverride m_legendRowOverride;

    private ThemeBin() {
    }

    ThemeBin(String lower, String upper, IStyle style, LegendRowOverride legendRowOverride) {
        m_lower = lower;
        m_upper = upper;
        m_style = style;
        m_legendRowOverride = legendRowOverride;
    }
}
