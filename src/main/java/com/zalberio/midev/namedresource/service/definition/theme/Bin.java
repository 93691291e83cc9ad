/*
 * Pairs one attribute value with the style and optional legend row override that go with it, as
 * one entry of a BinList; unknown JSON properties are ignored on input.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.attribute.AttributeValue;
import com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride;
import com.zalberio.midev.namedresource.service.definition.style.Style;

import java.io.Serializable;

@JsonIgnoreProperties(
  ignoreUnknown = true)
public class Bin implements Serializable {

    /**
     * Value and style are set independently, and either may be null when the input omits it.
     */
    protected AttributeValue value;
    protected Style style;

    protected LegendRowOverride legendRowOverride;

    public AttributeValue getValue() {
        return value;
    }

    public void setValue(AttributeValue value) {
        this.value = value;
    }


    public Style getStyle() {
        return style;
    }


    /**
     * The parameter is named value but it sets the style field, not the value field.
     */
    public void setStyle(Style value) {
        this.style = value;
    }

    public LegendRowOverride getLegendRowOverride() {
        return legendRowOverride;
    }

    public void setLegendRowOverride(LegendRowOverride legendRowOverride) {
        this.legendRowOverride = legendRowOverride;
    }
}
