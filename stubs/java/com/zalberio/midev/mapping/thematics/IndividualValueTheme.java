// Plain stand-in for the platform's individual value theme: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.thematics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.mapping.legend.LegendRowOverride;
import com.zalberio.midev.style.IStyle;

/**
 * Styles features by distinct values of an expression. Stored as one bin per value (value as text,
 * style, legend row); the live value map is not rebuilt after a read.
 */
public class IndividualValueTheme extends AbstractStyleModifier {

    private static final long serialVersionUID = 1L;

    private BinMapFactory<IStyle> m_factory;
    @XmlTransient
    private AttributeMap<IStyle> m_valueBinMap;
    @XmlTransient
    private final Map<IAttributeValue, LegendRowOverride> m_legendRowOverride = new HashMap<>();
    @XmlElement(name = "Bin")
    private List<ThemeBin> m_storedBins;
    @XmlTransient
    private IAttributeValue m_nullValue;
    private String m_nullValueText;
    private boolean m_allowEmptyString;
    private AllOthers m_allOthers;
    private ApplyStylePart m_themeStylePart;

    private IndividualValueTheme() {
    }

    public IndividualValueTheme(String name, BinMapFactory<IStyle> factory) {
        this(name, factory, null);
    }

    public IndividualValueTheme(String name, BinMapFactory<IStyle> factory, AttributeMap<IStyle> bins) {
        super(name);
        m_factory = factory;
        m_valueBinMap = bins;
    }

    public void setNullValue(IAttributeValue value) {
        m_nullValue = value;
        m_nullValueText = text(value);
    }

    public void setAllowEmptyString(boolean allow) {
        m_allowEmptyString = allow;
    }

    public void setAllOthers(AllOthers allOthers) {
        m_allOthers = allOthers;
    }

    public void setThemeStylePart(ApplyStylePart part) {
        m_themeStylePart = part;
    }

    /** @return the live value map given to the constructor, or null */
    public AttributeMap<IStyle> getValueBinMap() {
        return m_valueBinMap;
    }

    /** @return the live legend overrides by value */
    public Map<IAttributeValue, LegendRowOverride> getLegendRowOverride() {
        return m_legendRowOverride;
    }

    private void beforeMarshal(Marshaller marshaller) {
        if (m_valueBinMap != null) {
            m_storedBins = new ArrayList<>();
            for (Map.Entry<IAttributeValue, IStyle> bin : m_valueBinMap.entrySet()) {
                m_storedBins.add(new ThemeBin(text(bin.getKey()), null, bin.getValue(), m_legendRowOverride.get(bin.getKey())));
            }
        }
    }
}
