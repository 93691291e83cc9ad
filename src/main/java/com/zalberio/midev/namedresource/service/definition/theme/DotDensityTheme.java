/*
 * Holds a dot density theme read from JSON with unknown properties ignored: an expression, a
 * description, a point style, a value per dot and an optional legend row override. It also keeps
 * the type string reported through getType.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride;
import com.zalberio.midev.namedresource.service.definition.style.MapBasicPointStyle;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DotDensityTheme extends Theme {

    protected String description;
    protected String expression;
    protected MapBasicPointStyle pointStyle;
    /**
     * A primitive double, so it reads 0.0 whenever the input omits it; no range is enforced here.
     */
    protected double valuePerDot;

	private String type;

	public void setType( String type ) { this.type = type; }

	@Override
	public String getType() { return type; }
    /**
     * Private, unlike the protected fields above, so subclasses reach it only through its
     * accessors.
     */
    private LegendRowOverride legendRowOverride;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String value) {
        this.expression = value;
    }

    public MapBasicPointStyle getPointStyle() {
        return pointStyle;
    }

    public void setPointStyle(MapBasicPointStyle value) {
        this.pointStyle = value;
    }

    public double getValuePerDot() {
        return valuePerDot;
    }

    public void setValuePerDot(double value) {
        this.valuePerDot = value;
    }

    public LegendRowOverride getLegendRowOverride() {
        return legendRowOverride;
    }

    public void setLegendRowOverride(LegendRowOverride legendRowOverride) {
        this.legendRowOverride = legendRowOverride;
    }
}
