package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.attribute.AttributeValue;
import com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride;
import com.zalberio.midev.namedresource.service.definition.style.Style;

import java.io.Serializable;

/**
 * Java class for RangeBin complex type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"lowerBound", "upperBound", "style"})
public class RangeBin implements Serializable {
    // JSON output ignores this declaration order: the class annotation writes lowerBound, then
    // upperBound, then style. Either bound may be null when it was not set, since nothing here
    // supplies a default.
    protected AttributeValue upperBound;
    protected AttributeValue lowerBound;
    protected Style style;
    // This field is not in the property order list, so it is written after the three listed
    // properties. Unknown input properties are dropped instead of failing the read.
    protected LegendRowOverride legendRowOverride;

    /**
     * Gets the value of the upperBound property.
     *
     * @return
     * possible object is
     * {@link AttributeValue }
     */
    public AttributeValue getUpperBound() {
        return upperBound;
    }

    /**
     * Sets the value of the upperBound property.
     *
     * @param value
     * allowed object is
     * {@link AttributeValue }
     */
    public void setUpperBound(AttributeValue value) {
        this.upperBound = value;
    }

    /**
     * Gets the value of the lowerBound property.
     *
     * @return
     * possible object is
     * {@link AttributeValue }
     */
    public AttributeValue getLowerBound() {
        return lowerBound;
    }

    /**
     * Sets the value of the lowerBound property.
     *
     * @param value
     * allowed object is
     * {@link AttributeValue }
     */
    public void setLowerBound(AttributeValue value) {
        this.lowerBound = value;
    }

    /**
     * Gets the value of the style property.
     *
     * @return
     * possible object is
     * {@link Style }
     */
    public Style getStyle() {
        return style;
    }

    /**
     * Sets the value of the style property.
     *
     * @param value
     * allowed object is
     * {@link Style }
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
