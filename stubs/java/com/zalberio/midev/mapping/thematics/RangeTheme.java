// Plain stand-in for the platform's range theme: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.thematics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.data.range.Range;
import com.zalberio.midev.data.range.RangeBin;
import com.zalberio.midev.data.range.RangeBinList;
import com.zalberio.midev.data.range.SimpleRangesBuilder;
import com.zalberio.midev.mapping.legend.LegendRowOverride;
import com.zalberio.midev.style.IStyle;

/**
 * Styles features by ranges of an expression. Stored as the expression and one bin per range (bounds as
 * text, style, legend row); the live range objects are not rebuilt after a read.
 */
public class RangeTheme extends AbstractStyleModifier {

    private static final long serialVersionUID = 1L;

    private String m_expression;
    private MXTStyleSpreader m_spreader;
    @XmlTransient
    private RangeBinList<IStyle> m_bins;
    @XmlTransient
    private final Map<Range, LegendRowOverride> m_legendRowOverride = new HashMap<>();
    @XmlElement(name = "Bin")
    private List<ThemeBin> m_storedBins;
    private AllOthers m_allOthers;
    private ApplyStylePart m_themeStylePart;

    private RangeTheme() {
    }

    public RangeTheme(String name, SimpleRangesBuilder rangesBuilder, MXTStyleSpreader spreader, RangeBinList<IStyle> bins) {
        super(name);
        m_expression = rangesBuilder.getExpression();
        m_spreader = spreader;
        m_bins = bins;
    }

    /** @return the live legend overrides by range */
    public Map<Range, LegendRowOverride> getLegendRowOverride() {
        return m_legendRowOverride;
    }

    public void setAllOthers(AllOthers allOthers) {
        m_allOthers = allOthers;
    }

    public void setThemeStylePart(ApplyStylePart part) {
        m_themeStylePart = part;
    }

    private void beforeMarshal(Marshaller marshaller) {
        if (m_bins != null) {
            m_storedBins = new ArrayList<>();
            for (RangeBin<IStyle> bin : m_bins) {
                m_storedBins.add(new ThemeBin(text(bin.getLowerBound()), text(bin.getUpperBound()), bin.getValue(),
                        m_legendRowOverride.get(new Range(bin.getLowerBound(), bin.getUpperBound()))));
            }
        }
    }
}
