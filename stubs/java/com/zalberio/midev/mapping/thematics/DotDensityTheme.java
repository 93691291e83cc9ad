// Plain stand-in for the platform's dot density theme: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.thematics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.mapping.legend.LegendRowOverride;
import com.zalberio.midev.style.IPointStyle;
import com.zalberio.midev.style.IStyle;

/** Draws one dot per amount of an expression's value. */
public class DotDensityTheme extends AbstractStyleModifier {

    private static final long serialVersionUID = 1L;

    private String m_expression;
    private double m_valuePerDot;
    private IPointStyle m_pointStyle;
    @XmlTransient
    private final Map<IStyle, LegendRowOverride> m_legendRowOverride = new LinkedHashMap<>();
    @XmlElement(name = "Bin")
    private List<ThemeBin> m_storedBins;

    private DotDensityTheme() {
    }

    public DotDensityTheme(String name, String expression, double valuePerDot, IPointStyle pointStyle) {
        super(name);
        m_expression = expression;
        m_valuePerDot = valuePerDot;
        m_pointStyle = pointStyle;
    }

    public void setPointStyle(IPointStyle style) {
        m_pointStyle = style;
    }

    /** @return the live legend overrides by style */
    public Map<IStyle, LegendRowOverride> getLegendRowOverride() {
        return m_legendRowOverride;
    }

    private void beforeMarshal(Marshaller marshaller) {
        m_storedBins = new ArrayList<>();
        for (Map.Entry<IStyle, LegendRowOverride> entry : m_legendRowOverride.entrySet()) {
            m_storedBins.add(new ThemeBin(null, null, entry.getKey(), entry.getValue()));
        }
    }
}
