/*
 * Text element that also carries a date format, null until set.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class DateTextElement extends AbstractTextElement
{
    private DateFormatType m_format;

    /**
     * Jackson entry point: all four numbers must be present in the JSON, and they are grouped into
     * Position(top, left) and Size(height, width) before delegating; dateFormat and the text
     * styling then arrive through setters.
     */
    @JsonCreator
    public DateTextElement(@JsonProperty(value = "top", required = true) Float top, @JsonProperty(value = "left", required = true) Float left,
                           @JsonProperty(value = "height", required = true) Float height, @JsonProperty(value = "width", required = true) Float width)
    {
        this(new Position(top, left), new Size(height, width));
    }

    @JsonIgnore
    public DateTextElement(Position position, Size size)
    {
        super(position, size);
    }

    public void setDateFormat(DateFormatType value)   { m_format = value; }
    public DateFormatType getDateFormat() { return m_format; }

}
