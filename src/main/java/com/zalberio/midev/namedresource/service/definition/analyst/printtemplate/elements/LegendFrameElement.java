/*
 * Legend frame element: a fixed position and Size plus a font family that may be null. Width and
 * height are written as flat JSON properties taken from the Size, which itself is hidden from
 * JSON.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class LegendFrameElement extends AbstractPrintElement
{
    private final Size m_size;
    private FontFamilyType m_fontFamily;

    /**
     * All four numbers are required in JSON; fontFamily is optional and is set afterwards through
     * setFontFamily.
     */
    @JsonCreator
    public LegendFrameElement(@JsonProperty(value = "top", required = true) Float top, @JsonProperty(value = "left", required = true) Float left,
                              @JsonProperty(value = "height", required = true) Float height, @JsonProperty(value = "width", required = true) Float width)
    {
        this(new Position(top, left), new Size(height, width));
    }
    /**
     * A null size fails with NullPointerException naming "size", after the base has checked the
     * position.
     */
    @JsonIgnore
    public LegendFrameElement(Position position, Size size)
    {
        super(position);
        m_size = Objects.requireNonNull(size, "size");
    }

    public FontFamilyType getFontFamily()
    {
        return m_fontFamily;
    }
    public void setFontFamily(FontFamilyType fontFamily)
    {
        m_fontFamily = fontFamily;
    }

    // Size
    public float getWidth() {
        return m_size.getWidth();
    }
    public float getHeight() { return m_size.getHeight(); }

    // Non-JSON
    @JsonIgnore
    public Size getSize()
    {
        return m_size;
    }
}
