package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride;
import com.zalberio.midev.namedresource.service.definition.style.Style;

/**
 * Java class for RangeTheme complex type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RangeTheme extends Theme {
    protected Style startStyle;
    protected Style endStyle;
    protected RangeBinList rangeBinList;
    protected Style allOthers;
    protected LegendRowOverride legendRowOverride;
    protected RangeThemeProperties rangeThemeProperties;

    /**
     * This field is separate from the "type" property that Theme's annotation reads to choose the
     * subclass. With that annotation's defaults the id is not passed to setters, so reading JSON
     * leaves this field null.
     */
    private String type;

    /**
     * Overrides the supertype's type accessor and returns only what setType stored.
     */
    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Gets the value of the startStyle property.
     *
     * @return
     * possible object is
     * {@link Style }
     */
    public Style getStartStyle() {
        return startStyle;
    }

    /**
     * Sets the value of the startStyle property.
     *
     * @param value
     * allowed object is
     * {@link Style }
     */
    public void setStartStyle(Style value) {
        this.startStyle = value;
    }

    /**
     * Gets the value of the endStyle property.
     *
     * @return
     * possible object is
     * {@link Style }
     */
    public Style getEndStyle() {
        return endStyle;
    }

    /**
     * Sets the value of the endStyle property.
     *
     * @param value
     * allowed object is
     * {@link Style }
     */
    public void setEndStyle(Style value) {
        this.endStyle = value;
    }

    /**
     * Gets the value of the rangeBinList property.
     *
     * @return
     * possible object is
     * {@link RangeBinList }
     */
    public RangeBinList getRangeBinList() {
        // May return null when no bin list was given. Unlike the list inside RangeBinList, nothing
        // here creates one on demand.
        return rangeBinList;
    }

    /**
     * Sets the value of the rangeBinList property.
     *
     * @param value
     * allowed object is
     * {@link RangeBinList }
     */
    public void setRangeBinList(RangeBinList value) {
        this.rangeBinList = value;
    }

    /**
     * Gets the value of the allOthers property.
     *
     * @return
     * possible object is
     * {@link Style }
     */
    public Style getAllOthers() {
        return allOthers;
    }

    /**
     * Sets the value of the allOthers property.
     *
     * @param value
     * allowed object is
     * {@link Style }
     */
    public void setAllOthers(Style value) {
        this.allOthers = value;
    }

    public LegendRowOverride getLegendRowOverride() {
        return legendRowOverride;
    }

    public void setLegendRowOverride(LegendRowOverride legendRowOverride) {
        this.legendRowOverride = legendRowOverride;
    }

    /**
     * Gets the value of the rangeThemeProperties property.
     *
     * @return
     * possible object is
     * {@link RangeThemeProperties }
     */
    public RangeThemeProperties getRangeThemeProperties() {
        // May return null, so the defaults supplied by the RangeThemeProperties getters apply only
        // once an instance is present.
        return rangeThemeProperties;
    }

    /**
     * Sets the value of the rangeThemeProperties property.
     *
     * @param value
     * allowed object is
     * {@link RangeThemeProperties }
     */
    public void setRangeThemeProperties(RangeThemeProperties value) {
        this.rangeThemeProperties = value;
    }
}
