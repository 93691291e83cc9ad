/*
 * Holds a MapBasic font as a Style subclass whose JSON keys are the accessor names with a capital
 * first letter. Its type annotation gives a default implementation, so an object without a type
 * key still becomes this class instead of failing. That is what lets the font sit nested in
 * MapBasicTextStyle. No value is checked here.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * A MapBasic font; UpperCamelCase keys like the other MapBasic styles ("FontName", "Size", "ForegroundColor",
 * "BackgroundColor", "Style"). Nested in MapBasicTextStyle it needs no "type". Style is the MapBasic style code.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", defaultImpl = MapBasicFontStyle.class)
@JsonNaming(PropertyNamingStrategy.UpperCamelCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasicFontStyle extends MapBasicStyle
{
    /**
     * Under the UpperCamelCase naming this is the key FontName. A lower camel case fontName is not
     * matched and is dropped silently, because unknown keys are ignored.
     */
    public String getFontName() {
        return fontName;
    }

    public void setFontName(String value) {
        this.fontName = value;
    }

    public Double getSize() {
        return size;
    }

    public void setSize(Double value) {
        this.size = value;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String value) {
        this.foregroundColor = value;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String value) {
        this.backgroundColor = value;
    }

    public Integer getStyle() {
        return style;
    }

    public void setStyle(Integer value) {
        this.style = value;
    }

    private String fontName;
    /**
     * A boxed Double, so fractional sizes such as 9.5 are kept and a missing key stays null.
     */
    private Double size;
    private String foregroundColor;
    private String backgroundColor;
    /**
     * A boxed Integer code that is null when absent; this class does not decode it.
     */
    private Integer style;
}
