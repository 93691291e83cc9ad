/*
 * Holds an image-based symbol as four nullable Jackson properties: the image URI, a size, a colour
 * string and the custom style code. None of them is checked or given a default here.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A symbol drawn from an image at a URI; customStyle is the MapBasic custom style code (0 to 7).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasicBitmapSymbol extends MapBasicSymbol
{
    public String getUri() {
        return uri;
    }

    public void setUri(String value) {
        this.uri = value;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer value) {
        this.size = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String value) {
        this.color = value;
    }

    public Integer getCustomStyle() {
        return customStyle;
    }

    public void setCustomStyle(Integer value) {
        this.customStyle = value;
    }

    /**
     * Kept as the text given; nothing here resolves or fetches the URI.
     */
    private String uri;
    /**
     * Size and customStyle are boxed Integer, so a missing key reads as null rather than 0, and
     * readers must handle that case.
     */
    private Integer size;
    private String color;
    private Integer customStyle;
}
