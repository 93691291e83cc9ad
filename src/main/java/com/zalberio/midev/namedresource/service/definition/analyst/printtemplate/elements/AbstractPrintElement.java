/*
 * Root of the print template element hierarchy: every element carries a required Position, and
 * Jackson picks the concrete subclass from a "type" name in the JSON. Top and left are exposed as
 * flat getters while the Position object itself is hidden from JSON, so an element is written and
 * read as one flat object.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;
import java.util.Objects;

/**
 * The "type" property holds one of the names below; under Jackson's default settings a type name
 * not listed here, or no type at all, is rejected on reading, so a new element class must be
 * registered here to round-trip.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
                  @JsonSubTypes.Type(value = MapFrameElement.class, name = "mapFrame"),
                  @JsonSubTypes.Type(value = TitleTextElement.class, name = "textTitle"),
                  @JsonSubTypes.Type(value = LegendFrameElement.class, name = "legendFrame"),
                  @JsonSubTypes.Type(value = NorthArrowImageElement.class, name = "northArrow"),
                  @JsonSubTypes.Type(value = ScaleBarElement.class, name = "scaleBar"),
                  @JsonSubTypes.Type(value = ScaleTextElement.class, name = "textScale"),
                  @JsonSubTypes.Type(value = DateTextElement.class, name = "textDate"),
                  @JsonSubTypes.Type(value = StaticTextElement.class, name = "textStatic"),
                  @JsonSubTypes.Type(value = VerticalLineElement.class, name = "lineVertical"),
                  @JsonSubTypes.Type(value = HorizontalLineElement.class, name = "lineHorizontal"),
                  @JsonSubTypes.Type(value = GraphicImageElement.class, name = "graphic"),
                  @JsonSubTypes.Type(value = RectangleElement.class, name = "rectangle")
              })
public abstract class AbstractPrintElement implements Serializable
{
    private Position m_position;

    // A null position throws NullPointerException naming "position", so getTop and getLeft never
    // meet a null.
    public AbstractPrintElement(Position position)
    {
        m_position = Objects.requireNonNull(position, "position");
    }

    public float getTop()
    {
        return m_position.getTop();
    }

    public float getLeft()
    {
        return m_position.getLeft();
    }

    @JsonIgnore
    public Position getPosition()
    {
        return m_position;
    }
}
