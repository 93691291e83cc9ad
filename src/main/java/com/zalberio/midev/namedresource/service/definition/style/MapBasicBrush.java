/*
 * Holds a MapBasic brush as a plain Jackson bean with a pattern code and two colour strings. It
 * has no naming strategy, unlike MapBasicFontStyle, so its keys are the lower camel case accessor
 * names.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A MapBasic brush; keys are lower camel case like MapBasicPen ("pattern", "foregroundColor", "backgroundColor").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasicBrush implements Serializable
{
    public Short getPattern() {
        return pattern;
    }

    public void setPattern(Short value) {
        this.pattern = value;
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

    /**
     * Pattern is a boxed Short, so an absent key leaves null and a value above 32767 fails the
     * read. The colours are kept as the text given.
     */
    private Short pattern;
    private String foregroundColor;
    private String backgroundColor;
}
