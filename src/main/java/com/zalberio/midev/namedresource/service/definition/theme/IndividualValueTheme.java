/*
 * Holds an individual value theme read from JSON with unknown properties ignored. It keeps an
 * expression, a bin list pairing values with styles, a fallback allOthers style, a legend
 * override, a numeric null value, an empty-string flag and the style part to apply. Two getters
 * turn unset fields into defaults: isAllowEmptyString gives false and getApplyStylePart gives ALL.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride;
import com.zalberio.midev.namedresource.service.definition.style.Style;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IndividualValueTheme extends Theme {

    protected BinList binList;
    protected Style allOthers;
    protected LegendRowOverride legendRowOverride;

    protected String expression;
    /**
     * Boxed and left null when not given; no default is substituted, unlike the two settings
     * below.
     */
    protected Double numericNull;
    protected Boolean allowEmptyString;
    protected ApplyStylePart applyStylePart;

	private String type;

	public void setType( String type ) { this.type = type; }

	@Override
	public String getType() { return type; }

    public BinList getBinList() {
        return binList;
    }

    public void setBinList(BinList value) {
        this.binList = value;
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

    public Double getNumericNull() {
        return numericNull;
    }

    public void setNumericNull(Double value) {
        this.numericNull = value;
    }

    /**
     * A primitive getter over a boxed field: null becomes false, avoiding the NullPointerException
     * that unboxing null would throw.
     */
    public boolean isAllowEmptyString() {
        if (allowEmptyString == null) {
            return false;
        }
        return allowEmptyString;
    }

    public void setAllowEmptyString(Boolean value) {
        this.allowEmptyString = value;
    }


    /**
     * ALL when unset, the same default every apply-style getter in this package uses.
     */
    public ApplyStylePart getApplyStylePart() {
        if (applyStylePart == null) {
            return ApplyStylePart.ALL;
        }
        return applyStylePart;
    }

    public void setApplyStylePart(ApplyStylePart value) {
        this.applyStylePart = value;
    }

}
