/*
 * Carries the settings of a custom range theme read from JSON, with unknown properties ignored: an
 * expression, a range bin list, a fallback allOthers style, a base style, a legend row override, a
 * spread setting and the part of the style to apply. The accessors mostly pass fields through;
 * only getApplyStylePart adds logic, substituting ALL when nothing was set.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride;
import com.zalberio.midev.namedresource.service.definition.style.Style;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomRangeTheme extends Theme {

    protected RangeBinList rangeBinList;
    protected Style allOthers;
    protected LegendRowOverride legendRowOverride;

    protected String expression;
    protected ApplyStylePart applyStylePart;
    protected SpreadBy spreadBy;

	/**
	 * Stored per instance and returned as-is by the overriding getType, so whatever the input set
	 * is reported back unchanged.
	 */
	private String type;

	public void setType( String type ) { this.type = type; }

	@Override
	public String getType() { return type; }

    /**
     * Declared after the type accessors, but it is an ordinary field like the others, set only
     * through setBaseStyle.
     */
    protected Style baseStyle;

    public RangeBinList getRangeBinList() {
        return rangeBinList;
    }

    public void setRangeBinList(RangeBinList value) {
        this.rangeBinList = value;
    }

    public Style getAllOthers() {
        return allOthers;
    }

    public void setAllOthers(Style value) {
        this.allOthers = value;
    }

    public LegendRowOverride getLegendRowOverride() {
        return legendRowOverride;
    }

    public void setLegendRowOverride(LegendRowOverride legendRowOverride) {
        this.legendRowOverride = legendRowOverride;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String value) {
        this.expression = value;
    }

    public ApplyStylePart getApplyStylePart() {
        // An unset part falls back to ALL, so callers always get a non-null value; the field
        // itself stays null, and setApplyStylePart(null) restores the default.
        if (applyStylePart == null) {
            return ApplyStylePart.ALL;
        }
        return applyStylePart;
    }

    public void setApplyStylePart(ApplyStylePart value) {
        this.applyStylePart = value;
    }

    public SpreadBy getSpreadBy() {
        return spreadBy;
    }

    public void setSpreadBy(SpreadBy value) {
        this.spreadBy = value;
    }

    public Style getBaseStyle() {
        return baseStyle;
    }

    public void setBaseStyle(Style value) {
        this.baseStyle = value;
    }

}
