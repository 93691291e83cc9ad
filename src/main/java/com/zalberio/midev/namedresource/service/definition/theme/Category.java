/*
 * Holds one category of a chart layer as a Jackson bean: an expression string, a Style for it, an
 * applyStyle flag and a description. The style field is typed as the Style base, so the subclass
 * that gets built depends on the type handling declared on Style.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.style.Style;

import java.io.Serializable;

/**
 * One category of a chart layer: an expression with its style; applyStyle shows the line chart data point.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Category implements Serializable {
    public String getExpression() {
        return expression;
    }

    public void setExpression(String value) {
        this.expression = value;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style value) {
        this.style = value;
    }

    public Boolean getApplyStyle() {
        return applyStyle;
    }

    public void setApplyStyle(Boolean value) {
        this.applyStyle = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Kept as text; nothing here parses or validates the expression.
     */
    private String expression;
    private Style style;
    /**
     * A boxed Boolean, so an absent key leaves null, which is distinct from an explicit false.
     */
    private Boolean applyStyle;
    private String description;
}
