/*
 * Base for print elements that draw an image from a source string, sized by a Size; width and
 * height reach JSON as flat properties while getSize is kept out of it.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.Objects;

public abstract class AbstractImageElement extends AbstractPrintElement
{
    private final String m_src;
    private final Size m_size;

    /**
     * Checks run position first (in the base), then src, then size, so the first null argument in
     * that order is the one reported.
     */
    AbstractImageElement(Position position, Size size, String src)
    {
        super(position);
        ArgumentValidator.assertNotNullReference("src", src);
        m_size = Objects.requireNonNull(size, "size");
        m_src = src;
    }

    public String getSrc()
    {
        return m_src;
    }

    public float getWidth() {
        return m_size.getWidth();
    }

    public float getHeight() {
        return m_size.getHeight();
    }

    @JsonIgnore
    public Size getSize()
    {
        return m_size;
    }
}
